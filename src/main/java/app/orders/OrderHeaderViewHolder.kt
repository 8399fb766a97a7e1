/*
 * Binds the header row of the order list. Its next-order text, search input, search-type selector,
 * filter text and barcode area are each wired to the list's OrderRowListener.
 */
package app.orders

import android.view.View
import app.model.Order
import app.ui.BaseViewHolder
import app.ui.ItemClickHandler
import app.ui.callbacks.ClickDispatcher
import binding.OrderBatchBinding

class OrderHeaderViewHolder(view: View) : BaseViewHolder<Order>(view) {
    companion object {
        const val viewType = 0
    }

    private val binding = OrderBatchBinding.bind(view)

    override fun bindItem(pos: Int, item: ItemClickHandler<Order>?, payload: List<Order>) {
        // Views are wired only when the handler is an OrderRowListener, so any other handler, or
        // null, leaves the header without listeners.
        if (item is OrderRowListener) {
            item.bindItemView(itemView)

            binding.nextOrderText.setOnClickListener(DispatchClickListener(item, 0))
            binding.searchInput.setOnEditorActionListener(SearchEditorActionListener(binding, item))
            binding.searchByLayout.setOnClickListener(ClickDispatcher(7, item))
            binding.filterText.setOnClickListener(NavigationClickListener(item, 0))
            binding.barcodeContainer.setOnClickListener(DispatchClickListener(item, 1))
        }
    }
}
