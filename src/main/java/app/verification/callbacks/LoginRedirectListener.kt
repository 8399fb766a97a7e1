package app.verification.callbacks

import app.dialogs.ActionCallback
import app.dialogs.ConfirmationDialog
import deliveryman.indopaket.android.ui.auth.login.LoginActivity
import deliveryman.indopaket.android.ui.auth.register.verification.VerificationActivity

/**
 * Back on the verification screen asks whether to cancel the registration. Both buttons close the
 * dialog; only confirming continues to the login screen.
 */
class LoginRedirectListener(
    private val dialog: ConfirmationDialog,
    private val context: VerificationActivity,
) : ActionCallback {
    override fun onConfirm() {
        dialog.dismiss()
        LoginActivity.start(context)
    }

    override fun onCancel() {
        dialog.dismiss()
    }
}
