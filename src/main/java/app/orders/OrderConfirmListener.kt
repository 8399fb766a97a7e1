/*
 * Drives the booking confirmation dialog. Confirm and onBookOrder close it and book through the
 * fragment, while cancel and dismiss close it, clear the selection and cancel the timer jobs.
 */
package app.orders

import app.dialogs.ActionCallback
import app.dialogs.ConfirmationDialog
import deliveryman.indopaket.android.ui.home.home.AllocatingOrderFragment

class OrderConfirmListener(
    private val dialog: ConfirmationDialog,
    private val fragment: AllocatingOrderFragment
) : ActionCallback {
    override fun onConfirm() = onBookOrder()

    override fun onCancel() = onDismiss()

    override fun onDismiss() {
        dialog.dismiss()
        fragment.resetSelection()
        fragment.timerController?.cancelTimerJobs()
    }

    override fun onBookOrder() {
        dialog.dismiss()
        fragment.bookOrder()
    }
}
