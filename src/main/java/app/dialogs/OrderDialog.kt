/*
 * Builds a title-less dialog with a transparent background that lists AdditionalNote entries.
 * OrderDialogClickListener reports the tapped note's description to listener and closes the
 * dialog. The dialog is only built here, not shown, so whoever holds it calls dialog.show().
 */
package app.dialogs

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.Window
import app.model.AdditionalNote
import binding.ViewDialogListBinding
import deliveryman.indopaket.android.ui.indelivery.confirmation.InDeliveryConfirmationActivity

class OrderDialog(activity: InDeliveryConfirmationActivity, list: List<AdditionalNote>) {
    val dialog: Dialog
    var listener: OnTextSelectedListener? = null

    init {
        val binding = ViewDialogListBinding.inflate(LayoutInflater.from(activity))
        dialog = Dialog(activity)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setContentView(binding.root)

        val dialogAdapter = OrderDialogAdapter()
        binding.rvDialog.adapter = dialogAdapter
        dialogAdapter.setClickHandler(OrderDialogClickListener(this))
        // setList doesn't notify the adapter, which is why notifyDataSetChanged is called
        // explicitly after it.
        dialogAdapter.setList(list.toMutableList())
        dialogAdapter.notifyDataSetChanged()
    }
}
