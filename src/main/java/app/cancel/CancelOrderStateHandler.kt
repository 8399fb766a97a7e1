/*
 * Function object that sends each ApiResult status from a cancel-order call to the matching
 * CancelOrderCallback method. A new callback is built per result, so nothing carries over between
 * emissions.
 */
package app.cancel

import deliveryman.indopaket.android.ui.submit_cancel.CancelSubmitActivity
import app.model.Photo
import app.result.ApiResult
import app.result.ApiResult.Status

class CancelOrderStateHandler(private val activity: CancelSubmitActivity) : (ApiResult<Photo?>) -> Unit {
    override fun invoke(result: ApiResult<Photo?>) {
        CancelOrderCallback(activity).run {
            when (result.status) {
                Status.SUCCESS -> this.success(result.data)
                Status.ERROR -> this.onError(result.message)
                Status.LOADING -> this.showLoading()
                // UNAUTHORIZED goes to hideLoading, which also shows the session-expired screen.
                Status.UNAUTHORIZED -> this.hideLoading()
                else -> Unit
            }
        }
    }
}
