/*
 * Maps each status of a cancel submission whose payload is untyped to a new
 * CancelSubmitSuccessCallback. Statuses other than the four handled ones are ignored.
 */
package app.cancel

import deliveryman.indopaket.android.ui.submit_cancel.CancelSubmitActivity
import app.result.ApiResult
import app.result.ApiResult.Status

class CancelSubmitDoneHandler(private val activity: CancelSubmitActivity) : (ApiResult<Any?>) -> Unit {
    override fun invoke(result: ApiResult<Any?>) {
        CancelSubmitSuccessCallback(activity).run {
            when (result.status) {
                // The payload is passed along, but success never reads it.
                Status.SUCCESS -> this.success(result.data)
                Status.ERROR -> this.onError(result.message)
                Status.LOADING -> this.showLoading()
                Status.UNAUTHORIZED -> this.hideLoading()
                else -> Unit
            }
        }
    }
}
