package app.listeners2

import android.view.View
import app.dialogs.CallerDialog
import app.model.Order
import deliveryman.indopaket.android.ui.pickup.confirmation.PickupConfirmationActivity
import pickup.confirmation.callbacks.PickupAltContactClickListener

/**
 * The pickup confirmation's receiver contact (kind 7): the WhatsApp-or-call dialog for the
 * customer of [order].
 */
class ClickAction(
    private val kind: Int,
    private val activity: PickupConfirmationActivity,
    private val order: Order
) : View.OnClickListener {

    override fun onClick(view: View) {
        CallerDialog(activity).apply {
            listener = PickupAltContactClickListener(activity, order, this)
            show()
        }
    }
}
