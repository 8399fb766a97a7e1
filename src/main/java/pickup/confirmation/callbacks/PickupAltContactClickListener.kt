package pickup.confirmation.callbacks

import app.dialogs.CallerDialog
import app.dialogs.ContactClickListener
import app.model.Order
import deliveryman.indopaket.android.ui.pickup.confirmation.PickupConfirmationActivity
import logging.Analytics

/**
 * Handles contact actions from the alternate contact dialog.
 *
 * Opens WhatsApp or initiates a phone call using the customer's
 * contact details.
 *
 * @property activity The hosting pickup confirmation activity.
 * @property state Current order with customer contact information.
 * @property callback Dialog to dismiss after the action.
 */
class PickupAltContactClickListener(
    private val activity: PickupConfirmationActivity,
    private val state: Order,
    private val callback: CallerDialog
) : ContactClickListener {

    /** Opens the pre-filled WhatsApp message to the customer and dismisses the dialog. */
    override fun onWhatsAppClick() {
        // Uses the customer's WhatsApp URL rather than the pickup one; the steps match the
        // primary-contact listener.
        activity.openLink(state.customerWhatsappMessageUrl)
        callback.dismiss()
        // These event names match the primary-contact listener exactly, so tracking does not
        // separate customer contacts from pickup contacts.
        activity.viewModel.observeTrackingStatus("click whatsapp from pickup")
        Analytics.logEvent("click whatsapp from pickup")
    }

    /** Opens the native phone dialer to call the customer and dismisses the dialog. */
    override fun onCallClick() {
        // The customer number is dialled before the dialog is dismissed.
        activity.callPhone(state.customerPhoneNumber)
        callback.dismiss()
        activity.viewModel.observeTrackingStatus("click native call from pickup")
        Analytics.logEvent("click native call from pickup")
    }
}
