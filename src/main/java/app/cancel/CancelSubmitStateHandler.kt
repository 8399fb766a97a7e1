/*
 * Function object that dispatches each cancel-delivery ApiResult by status to a newly created
 * CancelSubmitCallback. Any status besides the four handled ones does nothing.
 */
package app.cancel

import deliveryman.indopaket.android.ui.submit_cancel.CancelSubmitActivity
import app.model.CancelDelivery
import app.result.ApiResult
import app.result.ApiResult.Status

class CancelSubmitStateHandler(private val activity: CancelSubmitActivity) : (ApiResult<CancelDelivery?>) -> Unit {
    override fun invoke(result: ApiResult<CancelDelivery?>) {
        CancelSubmitCallback(activity).run {
            when (result.status) {
                Status.SUCCESS -> this.success(result.data)
                Status.ERROR -> this.onError(result.message)
                Status.LOADING -> this.showLoading()
                // UNAUTHORIZED hides the loader and shows the session-expired screen.
                Status.UNAUTHORIZED -> this.hideLoading()
                else -> Unit
            }
        }
    }
}
