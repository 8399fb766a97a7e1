/*
 * Handles the ready-to-pick-up check for one order. When the request ends it hides progress, then
 * moves on to ready-to-deliver confirmation or the pickup confirmation screen, or reports why the
 * check failed.
 */
package pickup

import api.Callback
import app.dialogs.BaseConfirmationDialog
import app.model.Order
import deliveryman.indopaket.android.R
import deliveryman.indopaket.android.ui.pickup.PickupOrderFragment

class PickupReadyCallback(
    private val fragment: PickupOrderFragment,
    private val type: String,
    private val order: Order
) : Callback<Any?> {

    override fun success(t: Any?) {
        fragment.hideProgress()
        // Only the "pickup" type moves on; an order already in PICKING_UP goes to ready-to-deliver
        // confirmation, and any other status opens the confirmation screen.
        if (type == "pickup") {
            if (order.orderStatus == "PICKING_UP") {
                fragment.confirmReadyToDeliver(order)
            } else {
                fragment.openPickupConfirmationActivity(order)
            }
        }
    }

    fun onError(message: String?) {
        fragment.hideProgress()
        // Only an exact match of the outside-pickup-radius message builds the radius dialog; every
        // other message, including null and the session-ended one, becomes title text.
        when (message) {
            "Anda harus berada di sekitar lokasi penjemputan untuk dapat melakukan konfirmasi penjemputan pesanan." -> fragment.requireContext()
                .let { context ->
                    BaseConfirmationDialog(context).apply {
                        listener = RadiusDialogCallback(this)
                        setLabelsWithText(
                            R.string.pickup_outside_radius,
                            R.string.btn_close,
                            "Anda harus berada di sekitar lokasi penjemputan untuk dapat melakukan konfirmasi penjemputan pesanan."
                        )
                    }
                }

            else -> fragment.setTitleText(message)
        }
    }

    fun onCancelled() {
        fragment.hideProgress()
        fragment.navigateBack()
    }

    fun onLoading() {
        fragment.showProgress(R.string.please_wait)
    }

}
