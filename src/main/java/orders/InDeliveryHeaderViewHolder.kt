/*
 * Connects the list's header row to the action handler passed in at bind time. On every bind the
 * listeners are set again, replacing any earlier ones.
 */
package orders

import android.view.View
import android.view.inputmethod.EditorInfo
import app.model.Order
import app.order.ui.ActionHandler
import app.ui.BaseViewHolder
import app.ui.ItemClickHandler
import binding.InDeliverySearchBinding

/**
 * The in-delivery list's header: the handler fills it (bindHeader) and gets its search, scan and
 * search-by actions.
 */
class InDeliveryHeaderViewHolder(view: View) : BaseViewHolder<Order>(view) {

    private val binding = InDeliverySearchBinding.bind(view)

    override fun bindItem(position: Int, clickHandler: ItemClickHandler<Order>?, list: List<Order>) {
        // Without an ActionHandler the header stays unfilled and gets no listeners.
        val handler = clickHandler as? ActionHandler ?: return
        handler.bindHeader(itemView)
        binding.searchInput.setOnEditorActionListener { textView, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // A null text becomes an empty search and surrounding spaces are trimmed, so
                // onSearch always gets a non-null string.
                val text = textView.text?.toString()?.trim().orEmpty()
                handler.onSearch(text)
                // Returning true consumes the search action; other IME actions return false and
                // keep their default handling.
                true
            } else {
                false
            }
        }
        binding.barcodeContainer.setOnClickListener { handler.onScanClick() }
        binding.searchByLayout.setOnClickListener { handler.onSearchByClick() }
    }
}
