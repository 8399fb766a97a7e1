/*
 * A confirmation-dialog callback for the account-info screen. Confirming closes the dialog and
 * opens LoginActivity from that activity, while cancelling only closes the dialog.
 */
package app.account

import app.dialogs.ActionCallback
import app.dialogs.ConfirmationDialog
import deliveryman.indopaket.android.ui.auth.login.LoginActivity
import deliveryman.indopaket.android.ui.auth.register.accountInfo.AccountInfoActivity

internal class AccountInfoActionCallback(
    private val dialog: ConfirmationDialog,
    private val activity: AccountInfoActivity
) : ActionCallback {

    override fun onConfirm() {
        dialog.dismiss()
        LoginActivity.start(activity)
    }

    override fun onCancel() {
        dialog.dismiss()
    }
}
