/*
 * Answers the pickup-cancel confirmation dialog: either button closes it, and only confirming then
 * calls cancelPickup on the fragment.
 */
package pickup

import app.dialogs.ActionCallback
import app.dialogs.ConfirmationDialog
import deliveryman.indopaket.android.ui.pickup.PickupOrderFragment

class PickupCancelAction(
    private val dialog: ConfirmationDialog,
    private val fragment: PickupOrderFragment
) : ActionCallback {

    override fun onCancel() {
        dialog.close()
    }

    override fun onConfirm() {
        dialog.close()
        fragment.cancelPickup()
    }

}
