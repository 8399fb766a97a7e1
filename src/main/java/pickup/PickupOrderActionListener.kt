package pickup

import android.view.View
import app.model.OrderConfigs
import app.ui.ItemClickHandler
import app.model.Order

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

}
