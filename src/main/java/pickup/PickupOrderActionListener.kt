package pickup

import android.view.View
import app.model.OrderConfigs
import app.ui.ItemClickHandler
import app.model.Order
import app.ui.BaseViewHolder
import app.ui.ClickAction

/**
 * Callbacks that the pickup list header and rows invoke on the hosting screen.
 */
interface PickupOrderActionListener : ItemClickHandler<Order> {

    fun onScanClick()

    fun onSearch(query: String)

    fun bindItemView(itemView: View)

    fun getOrderConfigs(): OrderConfigs?

    fun onCancelPickupClick(position: Int)

    fun onReturnAllocationClick(position: Int)

    fun onPickupClick(position: Int)

    fun onDetailClick(position: Int)

    fun onSearchByClick()

    /** The row's pickup action: the location check, then pickup confirmation. */
    fun onItemClick(position: Int)

    fun onContactClick(position: Int)

    fun openDirection(position: Int)

    fun onLoadMore()

    fun onClick(t: Order, position: Int, action: ClickAction?)

    fun onCancelMenuClick(position: Int)

    /** The row's "more" icon opens the cancel menu. */
    fun onFirstAction(position: Int) = onCancelMenuClick(position)

    /** The row's pickup button. */
    fun onSecondAction(position: Int) = onItemClick(position)

    /** The header's search-by selector. */
    fun onActionClick() = onSearchByClick()

    /** A tap on the row itself does nothing; its buttons carry the actions. */
    override fun onClick(item: Order, adapterPosition: Int, adapter: BaseViewHolder<Order>) {}

}
