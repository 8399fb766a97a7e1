/*
 * Configures the shared recycler adapter for in-return orders: one header holder plus one row
 * holder per order. The success callback sets allOrders to the same list object as items.
 */
package app.inreturn

import android.view.View
import deliveryman.indopaket.android.R
import app.model.Order
import app.ui.BaseRecyclerAdapter
import app.ui.BaseViewHolder

class InReturnOrderAdapter : BaseRecyclerAdapter<Order>() {
    override val headerCount: Int get() = R.layout.adapter_order_header

    override fun createHeaderHolder(view: View): BaseViewHolder<Order> = InReturnHeaderViewHolder(view)

    override val itemLayoutRes: Int get() = R.layout.adapter_in_return_order_item

    override fun createHolder(view: View): BaseViewHolder<Order> = InReturnOrderViewHolder(view)

    var allOrders: MutableList<Order> = mutableListOf()
}
