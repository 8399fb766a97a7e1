/*
 * Supplies the cancelled-order list's layout resources and the holder factories for its header and
 * item rows, on top of BaseRecyclerAdapter.
 */
package app.listeners

import android.view.View
import app.model.Order
import app.ui.BaseRecyclerAdapter
import deliveryman.indopaket.android.R

class CancelOrderHeaderAdapter : BaseRecyclerAdapter<Order>() {

    override val headerCount get() = R.layout.adapter_order_header

    override fun createHeaderHolder(view: View) = CancelOrderHeaderHolder(view)

    override val itemLayoutRes get() = R.layout.adapter_cancel_order_item

    override fun createHolder(view: View) = CancelOrderItemHolder(view)

}
