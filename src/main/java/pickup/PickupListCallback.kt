/*
 * Renders the pickup-order list request on the fragment's binding. Loading shows the progress
 * container and hides the content. Success fills the adapter and chooses between the list and the
 * empty view. Errors or cancellation hide progress before showing a message or navigating back.
 */
package pickup

import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import api.Callback
import app.model.Order
import deliveryman.indopaket.android.R
import deliveryman.indopaket.android.ui.pickup.PickupOrderFragment
import java.util.Date

class PickupListCallback(private val fragment: PickupOrderFragment) : Callback<Any?> {

    override fun success(t: Any?) {
        val pickupOrders = t as List<Order>?
        fragment.binding.loadingLayout.progressContainer.visibility = INVISIBLE
        fragment.binding.contentView.visibility = VISIBLE
        if (pickupOrders != null) {
            val orderAdapter = fragment.pickupAdapter
            orderAdapter.items = pickupOrders.map {
                // Each order is stamped with the current time in milliseconds as it is copied,
                // before the adapter sees it.
                it.setNowMillis(Date().time)
                it
            }.toList().toMutableList()
            // Both adapter fields now point to the same list, so a change made through one is seen
            // through the other.
            orderAdapter.orders = orderAdapter.items
            fragment.pickupAdapter.notifyDataSetChanged()
            fragment.setTitleTab()
            // The empty view appears only when there are no orders and no search query; a search
            // with zero hits, such as query "abc" returning an empty list, keeps the content view
            // visible instead.
            val isEmpty = orderAdapter.items.isEmpty() && fragment.viewModel.searchQuery.isNullOrEmpty()
            fragment.binding.emptyView.visibility = if (isEmpty) VISIBLE else GONE
            fragment.binding.contentView.visibility = if (isEmpty) GONE else VISIBLE
        } else {
            fragment.setTitleText(fragment.getString(R.string.err_unknown))
        }
    }

    fun onError(message: String?) {
        fragment.binding.loadingLayout.progressContainer.visibility = INVISIBLE
        fragment.binding.contentView.visibility = VISIBLE
        if (message.equals("Sesi anda telah berakhir.")) {
            fragment.navigateBack()
        } else {
            fragment.setTitleText(message)
            fragment.binding.emptyView.visibility = VISIBLE
        }
    }

    fun onSuccessEmpty() {
        fragment.binding.loadingLayout.progressContainer.visibility = VISIBLE
        fragment.binding.contentView.visibility = GONE
        fragment.binding.swipeRefresh.isRefreshing = false
    }

    fun onCancelled() {
        fragment.binding.loadingLayout.progressContainer.visibility = INVISIBLE
        fragment.binding.contentView.visibility = VISIBLE
        fragment.navigateBack()
    }

}
