package app.inreturn

import android.view.View
import deliveryman.indopaket.android.R
import app.model.Order
import app.ui.BaseRecyclerAdapter
import app.ui.BaseViewHolder

class InReturnOrderAdapter : BaseRecyclerAdapter<Order>() {
    override fun getHeaderCount(): Int = R.layout.adapter_order_header

    override fun createHeaderHolder(view: View): BaseViewHolder<Order> = InReturnHeaderViewHolder(view)

    override fun getItemLayoutRes(): Int = R.layout.adapter_in_return_order_item

    override fun getItems(): MutableList<Order> {
        return items
    }

    override fun createHolder(view: View): BaseViewHolder<Order> = InReturnOrderViewHolder(view)

    /**
     * Each successful load sets this to the same list instance as items, so a change to one shows
     * in the other.
     */
    var allOrders: MutableList<Order> = mutableListOf()
}
