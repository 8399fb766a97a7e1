package pickup.confirmation.callbacks

import app.dialogs.BaseConfirmationDialog
import app.dialogs.CancelableDialogListener

/**
 * Forwards cancel events from the alternate contact dialog to the given dialog.
 *
 * @property callback The dialog to forward cancel events to.
 */
class AltContactActionForwarder(
    private val callback: BaseConfirmationDialog
) : CancelableDialogListener {
    /**
     * Pure delegation with no state of its own, the same as ContactActionForwarder.
     */
    override fun onConfirm() = callback.dismiss()
}
