/*
 * Listens to the booking confirmation dialog: confirming dismisses it and books the orders, while
 * cancelling dismisses it and reloads the list instead.
 */
package nextorder

import app.dialogs.ActionCallback
import app.dialogs.ConfirmationDialog
import deliveryman.indopaket.android.ui.order.NextOrderActivity

class OrderConfirmCallback(
    private val dialog: ConfirmationDialog,
    private val activity: NextOrderActivity
) : ActionCallback {
    override fun onConfirm() = onBook()

    override fun onCancel() = onClose()

    override fun onBook() {
        dialog.dismiss()
        activity.bookOrder()
    }

    override fun onClose() {
        dialog.dismiss()
        activity.loadOrders()
    }
}
