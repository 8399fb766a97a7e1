/*
 * Handles the outcome of a pickup confirmation call for PickupConfirmationActivity. On success it
 * marks the selected location's order confirmed, opens that location's WhatsApp message link when
 * it is not blank, and finishes with RESULT_OK. Every failure path hides the loader first.
 */
package deliveryman.indopaket.android.ui.pickup.confirmation

import android.app.Activity
import callback.Callback
import deliveryman.indopaket.android.R

class PickupConfirmationCallback(@JvmField val activity: PickupConfirmationActivity) :
    Callback<Any?> {
    override fun showLoading() {
        activity.showLoading(R.string.please_wait)
    }

    override fun success(result: Any?) {
        activity.hideLoading()
        activity.viewModel.selectedLocation?.let { location ->
            activity.viewModel.orderConfirmationUseCase.markConfirmed(location.orderId)
        }

        if(activity.viewModel.selectedLocation?.customerPickupWhatsappMessageUrl?.isNotBlank() == true) {
            activity.openLink(activity.viewModel.selectedLocation?.customerPickupWhatsappMessageUrl)
        }
        activity.setResult(Activity.RESULT_OK)
        activity.finish()
    }

    override fun handleError(message: String?) {
        activity.hideLoading()

        // Only this exact text counts as an expired session; any other message, null included,
        // goes to showTitle.
        if (message.equals("Sesi anda telah berakhir.")) {
            activity.showSessionExpired()
        } else {
            activity.showTitle(message)
        }
    }

    override fun onErrorNoMessage() {
        activity.hideLoading()
        activity.showSessionExpired()
    }
}
