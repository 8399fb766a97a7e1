/*
 * Binds the pickup list's header row, wiring its search field, search-by selector and barcode
 * frame to the handler; nothing is wired unless the handler is a PickupOrderActionListener.
 */
package pickup

import android.view.View
import app.model.Order
import app.orders.DispatchClickListener
import app.ui.BaseViewHolder
import app.ui.ItemClickHandler
import app.ui.listeners.ActionClickListener
import binding.PickupSearchBinding

class PickupOrderViewHolder(view: View) : BaseViewHolder<Order>(view) {

    private val binding: PickupSearchBinding = PickupSearchBinding.bind(view)

    override fun bindItem(position: Int, handler: ItemClickHandler<Order>?, list: List<Order>) {
        if (handler is PickupOrderActionListener) {
            // The listener gets the header's view before the click listeners are set.
            handler.bindItemView(itemView)
            binding.searchField.setOnEditorActionListener(SearchActionListener(binding, handler))
            binding.searchByLayout.setOnClickListener(DispatchClickListener(handler, 3))
            binding.barcodeFrame.setOnClickListener(ActionClickListener(10, handler))
        }
    }

    companion object {
        const val EMPTY_FLAG = 0
    }

}
