/*
 * Passes Success data, Error message, Loading and Idle to the optional ClockInCallbackWithFinish,
 * which closes the activity on success. A null callback drops every result.
 */
package app.ui.callbacks

import app.result.ApiResult
import app.result.ApiResult.Status as ApiResultStatus

class ClockOutResultLambda(private val callback: ClockInCallbackWithFinish?) : (ApiResult<Any?>) -> Unit {

    override fun invoke(result: ApiResult<Any?>) {
        when (result.status) {
            ApiResultStatus.Success -> callback?.success(result.data)
            ApiResultStatus.Error -> callback?.showError(result.message)
            ApiResultStatus.Loading -> callback?.showLoading()
            ApiResultStatus.Idle -> callback?.onDismiss()
            else -> Unit
        }
    }
}
