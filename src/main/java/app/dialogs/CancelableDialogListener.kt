package app.dialogs

/**
 * Listener of BaseConfirmationDialog: its single action button calls onConfirm.
 */
interface CancelableDialogListener {
    fun onConfirm()

    /** The name the order-pool listeners give the action button's press. */
    fun onDismissConfirm() {}
}
