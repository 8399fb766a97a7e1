package app.dialogs

/**
 * Listener of ConfirmationDialog: the confirm button calls onConfirm, the cancel button onCancel.
 */
interface ActionCallback {
    fun onConfirm()
    fun onCancel()

    /** The booking dialog's names: dismissing it (cancel) and booking (confirm). */
    fun onDismiss() {}

    fun onBookOrder() {}
}
