/*
 * Confirm handler for the register error dialog. Both branches dismiss the dialog, and only when
 * the button text is the login label does it also go back.
 */
package app.register

import app.dialogs.ActionCallback
import app.dialogs.CancelableDialogListener
import deliveryman.indopaket.android.R
import dialogs.ErrorDialog
import deliveryman.indopaket.android.ui.auth.register.RegisterActivity

class RegisterDialogAction(private val buttonTextRes: Int, private val action: ErrorDialog, private val activity: RegisterActivity): CancelableDialogListener {
    override fun onConfirm() {
        if (buttonTextRes == R.string.btn_login) {
            action.dismissDialog()
            activity.onBackPressed()
        } else {
            action.dismissDialog()
        }
    }
}
