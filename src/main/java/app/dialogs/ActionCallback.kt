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

    /** The next-slot screen's names: confirm (book) and cancel (close). */
    fun onBook() {}

    fun onClose() {}

    fun onPositiveClick() {}

    fun onNegativeClick() {}
}
