/*
 * Recycler adapter for the note rows of OrderDialog, reusing the dialog list item layout. Neither
 * setter refreshes the view, so callers notify after setList.
 */
package app.dialogs

import android.view.View
import app.model.AdditionalNote
import app.ui.BaseRecyclerAdapter
import app.ui.ItemClickHandler
import deliveryman.indopaket.android.R

class OrderDialogAdapter: BaseRecyclerAdapter<AdditionalNote>() {
    override val itemLayoutRes get() = R.layout.adapter_dialog_list_item

    override fun createHolder(view: View) = OrderItemViewHolder(view)

    fun setClickHandler(handler: ItemClickHandler<AdditionalNote>?) {
        clickListener = handler
    }

    fun setList(list: MutableList<AdditionalNote>) {
        items = list
    }

}
