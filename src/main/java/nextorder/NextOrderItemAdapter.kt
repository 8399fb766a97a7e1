/*
 * Shows the single Order entries of a next-order group, each row inflated from
 * adapter_next_order_item and bound by NextOrderItemViewHolder.
 */
package nextorder

import android.view.View
import app.model.Order
import app.ui.BaseRecyclerAdapter
import app.ui.BaseViewHolder
import deliveryman.indopaket.android.R

class NextOrderItemAdapter : BaseRecyclerAdapter<Order>() {
    override val itemLayoutRes: Int
        get() = R.layout.adapter_next_order_item

    override fun createHolder(view: View): BaseViewHolder<Order> = NextOrderItemViewHolder(view)
}
