/*
 * Header row for the order history list; binding ignores the position, handler and list and always
 * sets the title to the fixed complete-order-list string resource.
 */
package orderhistory

import android.view.View
import android.widget.TextView
import app.model.Order
import app.ui.BaseViewHolder
import app.ui.ItemClickHandler
import deliveryman.indopaket.android.R

class OrderHeaderViewHolder(view: View) : BaseViewHolder<Order>(view) {
    private val titleView: TextView = view.findViewById(R.id.tvTitleOrder)
    override fun bindItem(position: Int, handler: ItemClickHandler<Order>?, list: List<Order>) {
        titleView.text = itemView.context.resources.getString(R.string.complete_order_list)
    }
}
