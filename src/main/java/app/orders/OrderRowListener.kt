/*
 * Declares the events that the order list's rows and header send to their host, on top of
 * ItemClickHandler. These cover selection, quantity, note and payment changes, search, filter,
 * scan, paging and access to the current OrderConfigs.
 */
package app.orders

import android.view.View
import app.model.Order
import app.model.OrderConfigs
import app.ui.ItemClickHandler

interface OrderRowListener : ItemClickHandler<Order> {
    fun bindItemView(itemView: View)

    fun setQuantity(quantity: Int)

    fun setNote(note: String)

    fun setPaymentMethod(paymentMethod: Int)

    fun onCancel()

    fun onRefresh()

    fun clearSelection()

    fun onRemove()

    fun getOrder(): OrderConfigs?

    // The order pool's names for the same row and header events.
    fun bindBatchHeader(view: View)

    fun onSearchTypeClick()

    fun onScanClick()

    fun getOrderConfigs(): OrderConfigs?

    fun onOrderUnselected(i: Int)

    fun onOrderSelected(i: Int)

    fun onNextOrderClick()

    fun onLoadMore()

    fun onSearch(id: String)

    fun onFilterClick()
}
