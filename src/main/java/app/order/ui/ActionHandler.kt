package app.order.ui

import android.view.View
import app.model.Order
import app.ui.ItemClickHandler

/**
 * The in-delivery list's actions: the header's search, scan and search-by controls and each
 * order row's deliver, direction, contact and cancel buttons (rows are addressed by their index
 * in the adapter's items).
 */
interface ActionHandler : ItemClickHandler<Order> {
    fun onSearch(salesOrderId: String)
    fun onClearSearch()
    fun onDeliverClick(i: Int)
    fun onDirectionClick(i: Int)
    fun onContactClick(i: Int)
    fun onScanClick()
    fun onSearchByClick()

    /**
     * Fills the header row (title with the order count, search field and search-by label).
     */
    fun bindHeader(view: View)
    fun onCancelClick(i: Int)

    override fun onDismiss() {}
}
