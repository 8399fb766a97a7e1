/*
 * Adapter for the order history list that gives the base recycler adapter the header holder, the
 * item holder and the item layout; the base class creates and binds the rows.
 */
package orderhistory

import android.view.View
import app.model.Order
import app.ui.BaseRecyclerAdapter
import app.ui.BaseViewHolder
import deliveryman.indopaket.android.R

class OrderHistoryAdapter : BaseRecyclerAdapter<Order>() {
    override val headerCount: Int get() = R.layout.adapter_order_header

    override fun createHeaderHolder(view: View): BaseViewHolder<Order> = OrderHeaderViewHolder(view)

    override fun createHolder(view: View): BaseViewHolder<Order> = OrderHistoryItemViewHolder(view)

    override val itemLayoutRes: Int get() = R.layout.adapter_order_history_item
}
