/*
 * A two-button confirm/cancel dialog that, unlike BaseConfirmationDialog, can be cancelled. Each
 * setter fills the title, message and both button labels, wires confirm to onPositivePressed and
 * cancel to onNegativePressed, and shows the dialog, so the setter is the display call. Presses go
 * to the ActionCallback's onConfirm or onCancel when a listener is set; otherwise they do nothing
 * here.
 */
package app.dialogs

import android.content.Context
import base.BaseDialog
import binding.ConfirmationDialogBinding
import deliveryman.indopaket.android.R

class ConfirmationDialog(
    context: Context
) : BaseDialog(context) {

    var listener: ActionCallback? = null

    override fun onPositivePressed() {
        listener?.onConfirm()
    }

    fun onNegativePressed() {
        listener?.onCancel()
    }
    override fun isCancelable(): Boolean {
        return true
    }

    fun setMessages(title: String, message: String) {
        (binding as ConfirmationDialogBinding).run {
            this.title.text = title
            this.message.text = message
            confirmButton.setText(R.string.btn_confirmation)
            cancelButton.setText(R.string.btn_cancel)

            cancelButton.setOnClickListener { onNegativePressed() }
            confirmButton.setOnClickListener { onPositivePressed() }
        }

        show()
    }

    /**
     * Only the title is supplied here: the message is the fixed email confirmation string and the
     * cancel button gets the edit label, though a press still goes to onCancel.
     */
    fun setTitled(title: String) {
        (binding as ConfirmationDialogBinding).run {
            this.title.setText(title)
            this.message.setText(R.string.email_confirmation)
            confirmButton.setText(R.string.btn_confirmation)
            cancelButton.setText(R.string.btn_edit)

            cancelButton.setOnClickListener { onNegativePressed() }
            confirmButton.setOnClickListener { onPositivePressed() }
        }

        show()
    }

    /**
     * The JVM name avoids a clash with the setter generated for the listener property.
     */
    @JvmName("applyListener")
    fun setListener(listener: ActionCallback?) {
        this.listener = listener
    }

    /** Closes the dialog. */
    fun close() = dismiss()

    /** Same as setTexts: title, message and the two button labels, then shows the dialog. */
    fun setContent(title: Int, message: Int, positive: Int, negative: Int) =
        setTexts(title, message, positive, negative)

    fun setTexts(title: Int, message: Int, positive: Int, negative: Int) {
        (binding as ConfirmationDialogBinding).run {
            this.title.setText(title)
            this.message.setText(message)
            confirmButton.setText(positive)
            cancelButton.setText(negative)

            cancelButton.setOnClickListener { onNegativePressed() }
            confirmButton.setOnClickListener { onPositivePressed() }
        }

        show()
    }
}
