/*
 * Turns accept and un-accept taps on order rows into changes of each order's isSelected flag and,
 * when the screen listener is a NextOrderListener, reports that order's id to it; plain clicks and
 * dismissals are ignored.
 */
package nextorder

import app.model.NextOrder
import app.model.Order
import app.ui.BaseViewHolder
import app.ui.ItemClickHandler

class NextOrderItemClickHandler(
    private val listener: ItemClickHandler<NextOrder>?,
    private val adapter: NextOrderItemAdapter
) : NextOrderItemListener {

    override fun onClick(item: Order, position: Int, holder: BaseViewHolder<Order>) {
        // no op
    }

    override fun onDismiss() {
        // no op
    }

    /**
     * position must index adapter.items; the listener hears of a selection before the flag is set,
     * while deselection clears the flag first.
     */
    override fun onItemSelected(position: Int) {
        if (listener is NextOrderListener) {
            listener.onOrderSelected(adapter.items[position].orderId)
        }

        adapter.items[position].isSelected = true
    }

    override fun onItemDeselected(position: Int) {
        adapter.items[position].isSelected = false

        if (listener is NextOrderListener) {
            listener.onOrderDeselected(adapter.items[position].orderId)
        }
    }
}
