/*
 * Reacts to a pickup-confirm request: success opens the confirmation screen for the order passed
 * in and ignores the returned data; errors go to the title text, except the session-ended message,
 * which navigates back like cancellation.
 */
package pickup

import deliveryman.indopaket.android.ui.pickup.PickupOrderFragment
import app.model.Order
import api.Callback

class PickupConfirmCallback(
    private val fragment: PickupOrderFragment,
    private val order: Order
) : Callback<Any?> {

    override fun success(t: Any?) {
        fragment.openPickupConfirmationActivity(order)
    }

    fun onError(message: String?) {
        if (message.equals("Sesi anda telah berakhir.")) {
            fragment.navigateBack()
        } else {
            fragment.setTitleText(message)
        }
    }

    fun onCancelled() {
        fragment.navigateBack()
    }

}
