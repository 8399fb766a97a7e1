/*
 * Stores the fetched OrderConfigs in the fragment's view model, even when it is null. On error, it
 * shows the message as the title unless it is the session-expired message.
 */
package app.orders

import app.api.Callback
import app.model.OrderConfigs
import deliveryman.indopaket.android.ui.home.home.AllocatingOrderFragment

class ProfileCallback(private val fragment: AllocatingOrderFragment) :
    Callback {
    override fun success(result: Any?) {
        val orderConfigs: OrderConfigs? = result as OrderConfigs?
        fragment.viewModel.orderConfigs = orderConfigs
    }

    fun onProfileError(error: String?) {
        if (error != "Sesi anda telah berakhir.") {
            fragment.setTitleText(error)
        }
    }
}
