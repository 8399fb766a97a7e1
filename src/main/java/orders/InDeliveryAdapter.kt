package orders

import android.view.View
import app.model.Order
import app.order.ui.OrderViewHolder
import app.ui.BaseRecyclerAdapter
import app.ui.BaseViewHolder
import deliveryman.indopaket.android.R

/**
 * The in-delivery list: a search header (InDeliveryHeaderViewHolder) followed by one
 * OrderViewHolder row per order.
 */
class InDeliveryAdapter : BaseRecyclerAdapter<Order>() {

    /**
     * The last loaded list; InDeliveryOrderCallback sets it to the same instance as items.
     */
    var allOrders: MutableList<Order> = mutableListOf()

    override val itemLayoutRes: Int
        get() = R.layout.item_order_delivery

    override val headerCount: Int
        get() = R.layout.adapter_in_delivery_header

    override fun createHeaderHolder(view: View): BaseViewHolder<Order> = InDeliveryHeaderViewHolder(view)

    override fun createHolder(view: View): BaseViewHolder<Order> = OrderViewHolder(view)
}
