/*
 * Handles the dialog that opens when none of the submitted orders remain valid. Confirming or
 * dismissing it closes the dialog, clears the fragment's selection and cancels the timer jobs.
 */
package app.orders

import app.dialogs.BaseConfirmationDialog
import app.dialogs.CancelableDialogListener
import deliveryman.indopaket.android.ui.home.home.AllocatingOrderFragment

class OrderCancelListener(
    private val dialog: BaseConfirmationDialog,
    private val fragment: AllocatingOrderFragment
) : CancelableDialogListener {
    override fun onConfirm() = onDismissConfirm()

    override fun onDismissConfirm() {
        dialog.dismiss()
        fragment.resetSelection()
        fragment.timerController?.cancelTimerJobs()
    }
}
