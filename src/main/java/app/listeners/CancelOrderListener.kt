package app.listeners

import app.model.Order
import app.ui.ItemClickHandler

/**
 * Positions passed here are the bind positions captured by CancelOrderItemHolder.
 */
interface CancelOrderListener : ItemClickHandler<Order> {
    fun onDirectionClick(position: Int)
    fun onConfirmCancellationClick(position: Int)
}
