/*
 * Answers a confirmation dialog on the create-password screen. Cancel only closes the dialog,
 * while confirm closes it and then opens the login screen from that activity.
 */
package register

import deliveryman.indopaket.android.ui.auth.login.LoginActivity
import deliveryman.indopaket.android.ui.auth.register.password.CreatePasswordActivity
import app.dialogs.ActionCallback
import app.dialogs.ConfirmationDialog

class LoginRedirectCallback(
    private val navigator: ConfirmationDialog,
    private val activity: CreatePasswordActivity
) : ActionCallback {
    override fun onCancel() {
        navigator.dismiss()
    }

    override fun onConfirm() {
        navigator.dismiss()
        LoginActivity.start(activity)
    }
}
