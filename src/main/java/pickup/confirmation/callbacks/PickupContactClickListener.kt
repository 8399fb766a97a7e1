package pickup.confirmation.callbacks

import app.dialogs.CallerDialog
import app.dialogs.ContactClickListener
import app.model.Order
import deliveryman.indopaket.android.ui.pickup.confirmation.PickupConfirmationActivity
import logging.Analytics

/**
 * Handles contact actions from the primary contact dialog.
 *
 * Opens WhatsApp or initiates a phone call based on the user's
 * selection in the dialog.
 *
 * @property activity The hosting pickup confirmation activity.
 * @property state Current order with contact information.
 * @property callback Dialog to dismiss after the action.
 */
class PickupContactClickListener(
    private val activity: PickupConfirmationActivity,
    private val state: Order,
    private val callback: CallerDialog
) : ContactClickListener {

    /** Opens the pre-filled WhatsApp message and dismisses the dialog. */
    override fun onWhatsAppClick() {
        // The dialog is dismissed only after the WhatsApp link has been handed to the activity.
        activity.openLink(state.pickupWhatsappMessageUrl)
        callback.dismiss()
        // The alternate-contact listener sends these same event strings, so these events do not
        // tell the two dialogs apart.
        activity.viewModel.observeTrackingStatus("click whatsapp from pickup")
        Analytics.logEvent("click whatsapp from pickup")
    }

    /** Opens the native phone dialer and dismisses the dialog. */
    override fun onCallClick() {
        // The dialer request comes first and dismissal follows, as in the WhatsApp path.
        activity.callPhone(state.pickupPhoneNumber)
        callback.dismiss()
        activity.viewModel.observeTrackingStatus("click native call from pickup")
        Analytics.logEvent("click native call from pickup")
    }
}
