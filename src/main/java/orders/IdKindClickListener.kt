package orders

import android.view.View
import app.ui.BaseViewHolder
import app.ui.ItemClickHandler
import binding.FragmentHomeActivityDeliverBinding
import deliveryman.indopaket.android.ui.indelivery.InDeliveryOrderFragment
import model.IdKind

/**
 * The search-by sheet of the in-delivery list: the chosen id kind becomes the search type and the
 * list is searched again with the current search text.
 */
class IdKindClickListener(
    private val binding: FragmentHomeActivityDeliverBinding,
    private val fragment: InDeliveryOrderFragment
) : ItemClickHandler<IdKind> {

    override fun onClick(item: IdKind, adapterPosition: Int, holder: BaseViewHolder<IdKind>) {
        binding.listEmptyView.visibility = View.GONE
        fragment.viewModel.selectedIdType = item
        fragment.searchSheet?.dismiss()
        fragment.adapter.items.clear()
        fragment.getDeliverOrderList(fragment.viewModel.selectedOrderId)
    }

    override fun onDismiss() {
        // Do nothing
    }
}
