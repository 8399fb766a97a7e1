/*
 * Closes the no-valid-order dialog and reloads the orders; confirming behaves exactly like
 * cancelling, so both end the same way.
 */
package nextorder

import app.dialogs.BaseConfirmationDialog
import app.dialogs.CancelableDialogListener
import deliveryman.indopaket.android.ui.order.NextOrderActivity

class NoValidOrderCallback(
    private val dialog: BaseConfirmationDialog,
    private val activity: NextOrderActivity
) : CancelableDialogListener {
    override fun onConfirm() = onCancel()

    fun onCancel() {
        dialog.dismiss()
        activity.loadOrders()
    }
}
