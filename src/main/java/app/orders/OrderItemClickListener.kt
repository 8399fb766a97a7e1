/*
 * Applies an item picked in the fragment's dialog. It hides the error view, resets paging to page
 * 0 and stores the picked IdKind as the search query. It then reloads orders with the current
 * keyword and closes the dialog.
 */
package app.orders

import android.view.View
import app.ui.BaseViewHolder
import app.ui.ItemClickHandler
import databinding.FragmentHomeBinding as AllocatingOrderBinding
import deliveryman.indopaket.android.ui.home.home.AllocatingOrderFragment
import model.IdKind

class OrderItemClickListener(private val binding: AllocatingOrderBinding, private val fragment: AllocatingOrderFragment) :
    ItemClickHandler<IdKind> {
    override fun onClick(item: IdKind, i: Int, vh: BaseViewHolder<IdKind>) {
        binding.stateLayout.errorView.visibility = View.GONE
        fragment.viewModel.apply {
            page = 0
            searchQuery = item
        }
        fragment.loadOrders(query = fragment.viewModel.searchKeyword)
        fragment.dialog?.dismiss()
    }

    override fun onDismiss() {
        // Do nothing
    }
}
