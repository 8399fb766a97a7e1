package app.orders

import android.view.View
import app.model.Order
import app.ui.BaseRecyclerAdapter
import deliveryman.indopaket.android.R

/**
 * Header and order rows use separate layouts and holders.
 */
class OrderAdapter : BaseRecyclerAdapter<Order>() {
    /**
     * The timer receiver walks and updates this list in place.
     */
    override var items: MutableList<Order> = ArrayList()

    override val headerCount get() = R.layout.adapter_home_order_header

    override fun createHeaderHolder(view: View) = OrderHeaderViewHolder(view)

    override fun createHolder(view: View) = AllocatingOrderViewHolder(view)

    override val itemLayoutRes get() = R.layout.adapter_home_order_item

    /** The pool's row and header listener. */
    var listener: OrderRowListener?
        get() = clickListener as OrderRowListener?
        set(value) {
            clickListener = value
        }

    /** The orders last handed to the list (the same list as items). */
    var orders: MutableList<Order> = items
}
