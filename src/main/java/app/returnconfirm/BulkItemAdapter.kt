/*
 * Supplies a recycler adapter for order items that inflates the bulk item layout and binds each
 * row through BulkItemViewHolder.
 */
package app.returnconfirm

import android.view.View
import app.model.OrderItems
import app.ui.BaseRecyclerAdapter
import app.ui.BaseViewHolder
import deliveryman.indopaket.android.R

class BulkItemAdapter : BaseRecyclerAdapter<OrderItems>() {

    override val itemLayoutRes: Int
        get() = R.layout.adapter_bulk_item

    override fun createHolder(view: View): BaseViewHolder<OrderItems> = BulkItemViewHolder(view)
}
