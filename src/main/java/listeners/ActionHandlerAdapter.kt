package listeners

import android.view.View
import deliveryman.indopaket.android.ui.indelivery.InDeliveryOrderFragment
import deliveryman.indopaket.android.ui.submit_cancel.CancelSubmitActivity

/**
 * Click on a list's cancel sheet; kind 8: the in-delivery list closes its cancel sheet and opens
 * the cancellation screen for the selected order, whose result comes back to successLauncher.
 */
class ActionHandlerAdapter(private val kind: Int, private val target: Any) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            8 -> {
                val fragment = target as InDeliveryOrderFragment
                fragment.cancelMenuSheet?.cancel()
                val order = fragment.viewModel.selectedOrder ?: return
                CancelSubmitActivity.start(
                    fragment.requireActivity(),
                    order,
                    order.orderStatus ?: "IN_DELIVERY",
                    fragment.successLauncher
                )
            }
        }
    }
}
