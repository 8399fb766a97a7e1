package app.register

import app.dialogs.ActionCallback
import app.dialogs.CancelableDialogListener
import deliveryman.indopaket.android.R
import deliveryman.indopaket.android.ui.auth.register.RegisterActivity

class RegisterDialogAction(private val buttonTextRes: Int, private val action: CancelableDialogListener, private val activity: RegisterActivity): ActionCallback {
    override fun onAction() {
        // The dialog is dismissed in both branches; only the login button also calls
        // onBackPressed.
        if (buttonTextRes == R.string.btn_login) {
            action.dismissDialog()
            activity.onBackPressed()
        } else {
            action.dismissDialog()
        }
    }
}
