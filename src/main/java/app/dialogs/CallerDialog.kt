/*
 * Builds a title-less dialog with a transparent background that offers two call routes, WhatsApp
 * and cellular. Tapping either tells the listener which one was chosen and then closes the dialog,
 * whether or not a listener is set. Touches outside the dialog don't cancel it.
 */
package app.dialogs

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import binding.CallerDialogBinding

class CallerDialog(context: Context) {

    val dialog: Dialog
    var listener: CallerDialogListener? = null

    init {
        val binding = CallerDialogBinding.inflate(LayoutInflater.from(context))
        dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setContentView(binding.root)
        dialog.setCanceledOnTouchOutside(false)

        binding.tvWhatsApp.setOnClickListener {
            listener?.onWhatsAppClicked()
            dismiss()
        }

        binding.tvCellular.setOnClickListener {
            listener?.onCellularClicked()
            dismiss()
        }
    }

    fun show() {
        dialog.show()
        // Applied after show() so the shown window spans the full width while its height follows
        // the content.
        dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    fun dismiss() {
        dialog.dismiss()
    }
}
