/*
 * Handles the two buttons of a confirmation dialog. Confirming passes the current text of the
 * e-mail field to the activity's checkEmail; either button closes the dialog.
 */
package deliveryman.indopaket.android.ui.auth.register

import deliveryman.indopaket.android.databinding.ActivityRegisterBinding
import app.dialogs.ActionCallback
import app.dialogs.ConfirmationDialog

class EmailCheckCallback(
        private val dialog: ConfirmationDialog,
        private val activity: RegisterActivity,
        private val inputBinding: ActivityRegisterBinding,
) : ActionCallback {
    override fun onConfirm() {
        val text = inputBinding.edtEmail.text
        activity.checkEmail(text)
        dialog.dismiss()
    }

    override fun onCancel() {
        dialog.dismiss()
    }
}
