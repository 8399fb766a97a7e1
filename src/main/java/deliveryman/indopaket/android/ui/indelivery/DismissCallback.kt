/*
 * Closes a confirmation dialog when its single action is confirmed, and does nothing else.
 */
package deliveryman.indopaket.android.ui.indelivery

import app.dialogs.BaseConfirmationDialog
import app.dialogs.CancelableDialogListener

class DismissCallback(private val dialog: BaseConfirmationDialog) : CancelableDialogListener {

    override fun onConfirm() {
        dialog.dismiss()
    }
}
