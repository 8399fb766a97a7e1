/*
 * Adapts the NextOrder groups into rows bound by NextOrderViewHolder, and exposes the base
 * adapter's click listener as a NextOrderListener so the screen hears row clicks and per-order
 * selection.
 */
package nextorder

import android.view.View
import app.model.NextOrder
import app.ui.BaseRecyclerAdapter
import app.ui.BaseViewHolder
import deliveryman.indopaket.android.R

class NextOrderAdapter : BaseRecyclerAdapter<NextOrder>() {
    override val itemLayoutRes: Int
        get() = R.layout.adapter_next_order

    override fun createHolder(view: View): BaseViewHolder<NextOrder> = NextOrderViewHolder(view)

    /** The screen's listener for rows and their orders' selection. */
    var listener: NextOrderListener?
        get() = clickListener as NextOrderListener?
        set(value) {
            // The getter casts clickListener back, so anything other than a NextOrderListener or
            // null stored there makes reading listener throw.
            clickListener = value
        }
}
