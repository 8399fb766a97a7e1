package pickup

import android.view.View
import app.model.Order
import app.ui.BaseRecyclerAdapter
import app.ui.BaseViewHolder
import deliveryman.indopaket.android.R
import java.util.ArrayList

/**
 * Adapter with one header row (PickupOrderViewHolder) above the order rows
 * (PickupOrderViewHolder2).
 */
class PickupOrderAdapter : BaseRecyclerAdapter<Order>() {

    /**
     * Assigned the same list as items whenever a list loads.
     */
    var orders: MutableList<Order> = ArrayList()

    override val headerCount get() = R.layout.adapter_pickup_order_header

    override fun createHeaderHolder(view: View): BaseViewHolder<Order> {
        return PickupOrderViewHolder(view)
    }

    override fun createHolder(view: View): BaseViewHolder<Order> {
        return PickupOrderViewHolder2(view)
    }

    override val itemLayoutRes: Int get() {
        return R.layout.adapter_pickup_order_item
    }


}
