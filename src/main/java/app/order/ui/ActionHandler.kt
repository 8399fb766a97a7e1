package app.order.ui

import android.view.View
import app.model.Order
import app.ui.ItemClickHandler

/**
 * What the in-delivery list does with a row or its header: deliver, direction, contact, cancel,
 * search and scan. The in-delivery screen implements it as its adapter's click listener.
 */
interface ActionHandler : ItemClickHandler<Order> {
    fun onSearch(salesOrderId: String)

    fun onClearSearch()

    fun onDeliverClick(i: Int)

    fun onDirectionClick(i: Int)

    fun onContactClick(i: Int)

    fun onScanClick()

    fun onSearchByClick()

    fun bindHeader(view: View)

    fun onCancelClick(i: Int)

    /** Nothing to close for the in-delivery list. */
    override fun onDismiss() {}

    /** The row's call icon, as the Java dispatch listener reports it. */
    fun onAction(i: Int) = onContactClick(i)

    /** The row's confirm button, as the Java action listener reports it. */
    fun onSecondaryAction(i: Int) = onDeliverClick(i)

    /** The order-pool header's action and filter kinds; the delivery list has neither. */
    fun onActionClick() {}

    fun onNavigationClick() {}
}
