/*
 * Confirm handler paired with the verify-now error: with that label it closes the dialog, opens
 * registration and finishes the forgot-password screen so Back does not return to it; with any
 * other label it only closes the dialog.
 */
package forgotpassword

import app.dialogs.BaseConfirmationDialog
import app.dialogs.CancelableDialogListener
import deliveryman.indopaket.android.R
import dialogs.ErrorDialog
import deliveryman.indopaket.android.ui.auth.password.forgot.ForgotPasswordActivity
import deliveryman.indopaket.android.ui.auth.register.RegisterActivity

class VerifyNowAction(
    val actionResId: Int,
    val callback: ErrorDialog,
    val activity: ForgotPasswordActivity,
) : CancelableDialogListener {

    override fun onConfirm() {
        if (actionResId == R.string.btn_verify_now) {
            callback.close()

            val context = activity
            RegisterActivity.start(context)
            context.finish()
        } else {
            callback.close()
        }
    }
}
