/*
 * Handles the cancel-delivery submission result. On success it opens the customer WhatsApp message
 * link if one is given, saves a session entry for the selected order, returns RESULT_OK and closes
 * the activity. Errors and loading are shown on the activity.
 */
package app.cancel

import android.app.Activity
import deliveryman.indopaket.android.R
import deliveryman.indopaket.android.ui.submit_cancel.CancelSubmitActivity
import app.model.CancelDelivery
import api.Callback

class CancelSubmitCallback(private val activity: CancelSubmitActivity) : Callback<CancelDelivery?> {
    override fun success(data: CancelDelivery?) {
        activity.hideLoading()
        // The link opens only when the URL is non-null and not blank, and a null data object
        // counts as blank.
        if (data?.customerCancelWhatsappMessageUrl.isNullOrBlank().not()) {
            activity.openLink(data?.customerCancelWhatsappMessageUrl)
        }
        activity.viewModel.selectedOrder?.run {
            activity.viewModel.run {
                // orderId falls back to an empty string. If orderType is null, toString yields the
                // text "null".
                cancelSubmitUseCase.saveSession(orderId.orEmpty(), orderType.toString())
            }
        }
        // With no selected order the save is skipped, but the activity still returns RESULT_OK and
        // finishes.
        activity.setResult(Activity.RESULT_OK)
        activity.shouldSaveState = false
        activity.finish()
    }

    fun onError(message: String?) {
        activity.hideLoading()
        when {
            message.equals("Sesi anda telah berakhir.") -> activity.showSessionExpired()
            else -> activity.showTitle(message)
        }
    }

    fun showLoading() {
        activity.showLoading(R.string.please_wait)
    }

    fun hideLoading() {
        activity.hideLoading()
        activity.showSessionExpired()
    }

}
