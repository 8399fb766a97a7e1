/*
 * Handles a choice in the search-by sheet. It hides the message view, empties the adapter's items,
 * stores the chosen IdKind in the view model, reloads the list with the current search query and
 * dismisses the sheet.
 */
package pickup

import android.view.View.GONE
import app.ui.BaseViewHolder
import app.ui.ItemClickHandler
import binding.FragmentHomeActivityPickupBinding as SearchBySheetBinding
import deliveryman.indopaket.android.ui.pickup.PickupOrderFragment
import model.IdKind

class PickupOrderClickListener(
    private val binding: SearchBySheetBinding,
    private val fragment: PickupOrderFragment
) : ItemClickHandler<IdKind> {

    override fun onClick(item: IdKind, position: Int, holder: BaseViewHolder<IdKind>) {
        item as IdKind
        binding.messageView.visibility = GONE
        fragment.pickupAdapter.items.clear()
        fragment.viewModel.idType = item
        fragment.getPickupOrderList(true, fragment.viewModel.searchQuery)
        fragment.orderListBottomSheet?.dismiss()
    }

    override fun onDismiss() {
    }

}
