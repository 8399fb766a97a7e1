/*
 * Handles a tap on a note row: it forwards the description to the dialog's listener when both
 * exist, then dismisses the dialog even if nothing was forwarded.
 */
package app.dialogs

import app.model.AdditionalNote
import app.ui.BaseViewHolder
import app.ui.ItemClickHandler

class OrderDialogClickListener(val orderDialog: OrderDialog) : ItemClickHandler<AdditionalNote> {
    override fun onClick(t: AdditionalNote, position: Int, holder: BaseViewHolder<AdditionalNote>) {
        t.description?.let { orderDialog.listener?.onTextSelected(it) }
        orderDialog.dialog.dismiss()
    }

    override fun onDismiss() {
        // no-op
    }
}
