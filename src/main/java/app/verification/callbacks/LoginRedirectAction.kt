package app.verification.callbacks

import app.dialogs.BaseConfirmationDialog
import app.dialogs.CancelableDialogListener
import deliveryman.indopaket.android.ui.auth.login.LoginActivity
import deliveryman.indopaket.android.ui.auth.register.verification.VerificationActivity

/**
 * "Change e-mail" on the verification screen: the dialog's button closes it and goes back to the
 * login screen, where registration can start again with another e-mail.
 */
class LoginRedirectAction(
    private val dialog: BaseConfirmationDialog,
    private val context: VerificationActivity,
) : CancelableDialogListener {
    override fun onConfirm() {
        dialog.dismiss()
        LoginActivity.start(context)
    }
}
