/*
 * Binds the header of the in-return order list. Its title is a fixed header string followed by the
 * order count in brackets, and it is hidden when there are no orders.
 */
package app.inreturn

import android.view.View
import android.widget.TextView
import deliveryman.indopaket.android.R
import app.model.Order
import app.ui.BaseViewHolder
import app.ui.ItemClickHandler

class InReturnHeaderViewHolder(itemView: View) :
    BaseViewHolder<Order>(itemView) {

    val titleView: TextView = itemView.findViewById(R.id.tvTitleOrder)

    override fun bindItem(position: Int, handler: ItemClickHandler<Order>?, list: List<Order>) {
        val activeListVisibility = if (list.isNotEmpty()) View.VISIBLE else View.GONE
        titleView.visibility = activeListVisibility
        val titleString = itemView.context.resources.getString(R.string.return_list_header)
        // With 3 orders the text ends in " (3)". With none the view is GONE, but its text is still
        // set, ending in " (0)".
        titleView.text = String.format("%s (%s)", titleString, list.size)
    }

}
