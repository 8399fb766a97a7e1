/*
 * Turns each ApiResult into one call on a CancelSubmitCallback2 for the same activity and action,
 * chosen by the result's status; statuses not listed are ignored.
 */
package app.cancel

import app.result.ApiResult
import app.result.ApiResult.Status
import deliveryman.indopaket.android.ui.submit_cancel.CancelSubmitActivity

class CancelEventHandler(private val activity: CancelSubmitActivity, private val action: String) :
    Function1<ApiResult<Any?>, Unit> {
    override fun invoke(result: ApiResult<Any?>) {
        val callback = CancelSubmitCallback2(activity, action)
        when (result.status) {
            Status.SUCCESS -> callback.success(result.data)
            Status.ERROR -> callback.showError(result.message)
            Status.LOADING -> callback.showLoading()
            // Unauthorized results end in the session-expired notice rather than an error message.
            Status.UNAUTHORIZED -> callback.onDismissed()
            else -> Unit
        }

    }
}
