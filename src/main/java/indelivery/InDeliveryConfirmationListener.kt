package indelivery

import android.content.Intent
import android.net.Uri
import app.dialogs.CallerDialog
import app.dialogs.CallerDialogListener
import app.model.Order
import deliveryman.indopaket.android.ui.indelivery.confirmation.InDeliveryConfirmationActivity
import logging.Analytics

/**
 * The delivery confirmation's contact dialog: WhatsApp opens the order's chat link, cellular dials
 * the receiver (or else the customer). Each action dismisses the dialog first.
 */
class InDeliveryConfirmationListener(
    private val activity: InDeliveryConfirmationActivity,
    private val order: Order,
    private val dialog: CallerDialog
) : CallerDialogListener {

    override fun onWhatsAppClicked() {
        dialog.dismiss()
        activity.openLink(order.whatsappMessageUrl)
        Analytics.log("click whatsapp from delivery confirmation")
    }

    override fun onCellularClicked() {
        dialog.dismiss()
        val phone = order.receiverPhoneNumber ?: order.customerPhoneNumber
        activity.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone")))
        Analytics.log("click native call from delivery confirmation")
    }
}
