package deliveryman.indopaket.android.ui.indelivery.confirmation

import app.dialogs.ActionCallback
import app.dialogs.ConfirmationDialog

/**
 * Either button of the location-recapture dialog just closes it.
 */
class DismissActionCallback(private val dialog: ConfirmationDialog) : ActionCallback {
    override fun onConfirm() {
        dialog.dismiss()
    }

    override fun onCancel() {
        dialog.dismiss()
    }
}
