package nextorder

import app.model.NextOrder
import app.ui.ItemClickHandler

/**
 * Adds selection callbacks keyed by order id on top of plain item clicks.
 */
interface NextOrderListener: ItemClickHandler<NextOrder> {
    fun onOrderSelected(orderId: String)
    fun onOrderDeselected(orderId: String)

    /** Called after the slot list changed; nothing to do by default. */
    fun onListUpdated() {}
}
