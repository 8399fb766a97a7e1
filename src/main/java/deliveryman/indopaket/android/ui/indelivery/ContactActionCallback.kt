/*
 * Handles the caller dialog's two options for one in-delivery row. Each opens WhatsApp or the
 * dialer with that row's data, closes the dialog, and logs the click to tracking and Analytics.
 */
package deliveryman.indopaket.android.ui.indelivery

import logging.Analytics
import app.dialogs.CallerDialog
import app.dialogs.CallerDialogListener as DialogCallback

class ContactActionCallback(private val fragment: InDeliveryOrderFragment, private val position: Int, private val dialog: CallerDialog) : DialogCallback {

    override fun onWhatsAppClicked() {
        // The row is looked up by position when the option is tapped, so position must still index
        // the adapter's items.
        fragment.openWhatsApp(fragment.adapter.items[position].whatsappMessageUrl)
        dialog.dismiss()
        fragment.viewModel.observeTrackingStatus("click whatsapp from indelivery")
        Analytics.log("click whatsapp from indelivery")
    }

    override fun onCellularClicked() {
        fragment.callPhone(fragment.adapter.items[position].customerPhoneNumber)
        dialog.dismiss()
        fragment.viewModel.observeTrackingStatus("click native call from indelivery")
        Analytics.log("click native call from indelivery")
    }
}
