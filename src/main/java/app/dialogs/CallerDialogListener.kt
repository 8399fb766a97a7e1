package app.dialogs

/**
 * Listener of CallerDialog: the courier picks WhatsApp or a cellular call.
 */
interface CallerDialogListener {
    fun onWhatsAppClicked()
    fun onCellularClicked()
}
