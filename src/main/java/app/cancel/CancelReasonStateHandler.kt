/*
 * Function object that maps each status of a cancel-reason ApiResult to a freshly built
 * CancelReasonCallback. Statuses other than the four handled ones do nothing.
 */
package app.cancel

import deliveryman.indopaket.android.ui.submit_cancel.CancelSubmitActivity
import app.model.Reason as Option
import app.result.ApiResult
import app.result.ApiResult.Status

class CancelReasonStateHandler(private val activity: CancelSubmitActivity) : (ApiResult<List<Option>?>) -> Unit {
    override fun invoke(result: ApiResult<List<Option>?>) {
        CancelReasonCallback(activity).run {
            when (result.status) {
                Status.SUCCESS -> this.success(result.data)
                Status.ERROR -> this.onError(result.message)
                Status.LOADING -> this.showLoading()
                // UNAUTHORIZED hides the loader and then shows the session-expired screen.
                Status.UNAUTHORIZED -> this.hideLoading()
                else -> Unit
            }
        }
    }
}
