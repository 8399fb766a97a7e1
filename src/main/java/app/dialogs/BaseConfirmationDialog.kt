/*
 * Shows a single-action confirmation dialog that the user cannot cancel. Each content setter fills
 * the title, message and action button, wires the button to onPositivePressed, then shows the
 * dialog, so calling a setter is what displays it. A press reaches the CancelableDialogListener's
 * onConfirm when one is set. The binding is cast to ConfirmationDialogBinding, so the base dialog
 * must have inflated that layout.
 */
package app.dialogs

import android.content.Context
import base.BaseDialog
import binding.ConfirmationDialogBinding

open class BaseConfirmationDialog(
    context: Context
) : BaseDialog(context) {

    /**
     * Final, so subclasses such as SimpleConfirmationDialog stay non-cancelable.
     */
    final override fun isCancelable(): Boolean {
        return false
    }
    var listener: CancelableDialogListener? = null

    override fun onPositivePressed() {
        listener?.onConfirm()
    }

    /**
     * Renamed for the JVM because the listener property already generates a setListener with the
     * same signature.
     */
    @JvmName("applyListener")
    fun setListener(listener: CancelableDialogListener?) {
        this.listener = listener
    }

    /** Same as setLabels: title, message and the action label, then shows the dialog. */
    fun setContent(title: Int, message: Int, action: Int) = setLabels(title, message, action)

    /** Text title and message with the action label, then shows the dialog. */
    fun setContents(messages: String, title: String, btnText: Int) = setContents(btnText, title, messages)

    fun setLabels(title: Int, message: Int, action: Int) {
        (binding as ConfirmationDialogBinding).run {
            this.title.setText(title)
            this.message.setText(message)
            actionButton.setText(action)

            actionButton.setOnClickListener { onPositivePressed() }
        }

        show()
    }

    fun setContents(action: Int, title: String, message: String) {
        (binding as ConfirmationDialogBinding).run {
            this.title.setText(title)
            this.message.setText(message)
            actionButton.setText(action)

            actionButton.setOnClickListener { onPositivePressed() }
        }

        show()
    }

    /**
     * Like setLabels, but the message is a ready string rather than a resource id.
     */
    fun setLabelsWithText(title: Int, action: Int, message: String) {
        (binding as ConfirmationDialogBinding).run {
            this.title.setText(title)
            this.message.text = message
            actionButton.setText(action)

            actionButton.setOnClickListener { onPositivePressed() }
        }

        show()
    }
}
