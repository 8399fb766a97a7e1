/*
 * Adds selecting and deselecting an order, by row position, to row click handling.
 */
package nextorder

import app.model.Order
import app.ui.ItemClickHandler

interface NextOrderItemListener : ItemClickHandler<Order> {
    fun onItemSelected(position: Int)
    fun onItemDeselected(position: Int)
}
