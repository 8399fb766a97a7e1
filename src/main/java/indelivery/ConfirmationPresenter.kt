package indelivery

import android.app.Activity
import deliveryman.indopaket.android.R
import deliveryman.indopaket.android.ui.indelivery.confirmation.InDeliveryConfirmationActivity

/**
 * Shows a delivery-confirmation result on the screen: the wait indicator while it runs, the
 * error text as the title, and on success closes the screen with RESULT_OK.
 */
class ConfirmationPresenter(private val activity: InDeliveryConfirmationActivity) {

    fun showError(message: String?) {
        activity.hideLoading()
        activity.showTitle(message ?: activity.getString(R.string.err_unknown))
    }

    fun success(data: Any?) {
        activity.hideLoading()
        activity.setResult(Activity.RESULT_OK)
        activity.finish()
    }

    fun showLoading() {
        activity.showLoading(R.string.please_wait)
    }

    fun hideLoading() {
        activity.hideLoading()
    }
}
