/*
 * Stores the order configuration fetched for the pickup screen in the fragment's view model; on
 * failure it shows the error as title text, or navigates back for the session-ended message.
 */
package pickup

import api.Callback
import app.model.OrderConfigs
import deliveryman.indopaket.android.ui.pickup.PickupOrderFragment

class PickupDetailCallback(private val fragment: PickupOrderFragment) :
    Callback<Any?> {

    override fun success(t: Any?) {
        fragment.viewModel.orderConfigs = t as OrderConfigs?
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
