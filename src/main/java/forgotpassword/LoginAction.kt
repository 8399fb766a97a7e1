/*
 * Confirm handler for the forgot-password error dialog: when built with the login button label it
 * closes the dialog and backs out of the host ForgotPasswordActivity, otherwise it only closes the
 * dialog.
 */
package forgotpassword

import app.dialogs.BaseConfirmationDialog
import app.dialogs.CancelableDialogListener
import deliveryman.indopaket.android.R
import dialogs.ErrorDialog
import deliveryman.indopaket.android.ui.auth.password.forgot.ForgotPasswordActivity
import deliveryman.indopaket.android.ui.auth.password.forgot.ForgotPasswordFragment

class LoginAction(
    val actionResId: Int,
    val callback: ErrorDialog,
    val fragment: ForgotPasswordFragment,
) : CancelableDialogListener {

    override fun onConfirm() {
        if (actionResId == R.string.btn_login) {
            callback.close()
            val activity = fragment.activity
            // The cast throws if the fragment is detached or hosted by another activity.
            val forgotPwdActivity = activity as ForgotPasswordActivity
            forgotPwdActivity.onBackPressed()
        } else {
            callback.close()
        }
    }
}
