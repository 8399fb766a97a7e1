package app.dialogs

/**
 * Listener of BaseConfirmationDialog: its single action button calls onConfirm.
 */
interface CancelableDialogListener {
    fun onConfirm()
}
