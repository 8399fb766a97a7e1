package app.dialogs

/**
 * The contact dialog's two choices under the names the pickup confirmation's listeners use:
 * WhatsApp and a phone call.
 */
interface ContactClickListener : CallerDialogListener {
    fun onWhatsAppClick()

    fun onCallClick()

    override fun onWhatsAppClicked() = onWhatsAppClick()

    override fun onCellularClicked() = onCallClick()
}
