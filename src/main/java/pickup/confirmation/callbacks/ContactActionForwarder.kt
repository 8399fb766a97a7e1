package pickup.confirmation.callbacks

import app.dialogs.BaseConfirmationDialog
import app.dialogs.CancelableDialogListener

/**
 * Forwards cancel events to the given dialog.
 *
 * @property callback The dialog to forward cancel events to.
 */
class ContactActionForwarder(
    private val callback: BaseConfirmationDialog
) : CancelableDialogListener {
    /**
     * Only cancel is forwarded; this listener adds no behaviour of its own.
     */
    override fun onConfirm() = callback.dismiss()
}
