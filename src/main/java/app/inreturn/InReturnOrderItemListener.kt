package app.inreturn

import app.model.Order
import app.ui.ItemClickHandler

/**
 * Listen to the user touch events from item.
 *
 */
interface InReturnOrderItemListener : ItemClickHandler<Order> {
    /**
     * Only a handler of this type gets the direction and confirmation clicks wired in
     * InReturnOrderViewHolder.
     */
    fun onOrderDetail(order: Order)
    fun onOrderTrack(order: Order)
}
