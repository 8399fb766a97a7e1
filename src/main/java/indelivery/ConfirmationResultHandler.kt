/*
 * Turns each ApiResult into one call on a new ConfirmationPresenter for the given activity, so an
 * instance can be passed wherever an (ApiResult<*>) -> Unit callback is taken.
 */
package indelivery

import app.result.ApiResult
import app.result.ApiResult.Status
import deliveryman.indopaket.android.ui.indelivery.confirmation.InDeliveryConfirmationActivity

class ConfirmationResultHandler(private val activity: InDeliveryConfirmationActivity):(ApiResult<*>)-> Unit {

    override fun invoke(result: ApiResult<*>) {
        ConfirmationPresenter(activity).apply {
            when (result.status) {
                Status.ERROR -> showError(result.message)
                Status.SUCCESS -> success(result.data)
                Status.LOADING -> showLoading()
                Status.EMPTY -> hideLoading()
                else -> {}
            }
        }
    }
    
}
