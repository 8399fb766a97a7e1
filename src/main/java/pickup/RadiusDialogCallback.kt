/*
 * Dismisses the given confirmation dialog on confirm and takes no other action.
 */
package pickup

import app.dialogs.BaseConfirmationDialog
import app.dialogs.CancelableDialogListener

class RadiusDialogCallback(private val dialog: BaseConfirmationDialog) : CancelableDialogListener {

    override fun onConfirm() {
        dialog.dismiss()
    }

}
