/*
 * Binds the list header: one title made of the cancel-list caption and the item count, hidden
 * entirely when the list is empty.
 */
package app.listeners

import android.view.View
import android.widget.TextView
import app.model.Order
import app.ui.BaseViewHolder
import app.ui.ItemClickHandler
import deliveryman.indopaket.android.R

class CancelOrderHeaderHolder(itemView: View) : BaseViewHolder<Order>(itemView) {

    val title = itemView.findViewById<TextView>(R.id.tvTitleOrder)

    override fun bindItem(
        position: Int,
        handler: ItemClickHandler<Order>?,
        items: List<Order>
    ) {
        val visibility = if (items.isNotEmpty()) View.VISIBLE else View.GONE
        title.visibility = visibility
        // Uses the whole list size, not the position, so with three orders the title reads the
        // caption followed by " (3)".
        title.text = String.format(
                "%s (%s)",
                itemView.context.resources.getString(R.string.cancel_list_header),
                items.size
        )
    }
}
