package pickup

import android.view.View
import app.model.Order
import app.ui.BaseRecyclerAdapter
import app.ui.BaseViewHolder
import androidx.recyclerview.widget.RecyclerView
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

    /**
     * The pickup list is not paged (its listener's load-more does nothing), and its listener's
     * onDismiss opens the search-by sheet; so the base adapter's end-of-list call is not made here:
     * lastPosition is set to the row being bound before the base binds it.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        var row = holder.bindingAdapterPosition
        if (getItemViewType(row) != TYPE_HEADER && headerCount != 0) row -= 1
        lastPosition = row
        super.onBindViewHolder(holder, position)
    }
}
