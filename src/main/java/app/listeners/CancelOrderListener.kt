package app.listeners

import app.model.Order
import app.ui.ItemClickHandler

/**
 * Positions passed here are the bind positions captured by CancelOrderItemHolder.
 */
interface CancelOrderListener : ItemClickHandler<Order> {
    fun onItemLocationMissing(index: Int)
    fun onItemClick(index: Int)

    /**
     * Called when the last row has been bound.
     */
    fun onListEmpty()

    override fun onDismiss() = onListEmpty()
}
