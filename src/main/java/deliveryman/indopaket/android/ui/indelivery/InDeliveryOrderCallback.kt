/*
 * Receives the result of an in-delivery order request and drives the host fragment's list views
 * from it. A successful payload goes into the fragment's adapter, and the empty view is toggled.
 * Errors either show their text or navigate back. Loading shows the progress bar and hides the
 * list.
 */
package deliveryman.indopaket.android.ui.indelivery

import android.view.View
import deliveryman.indopaket.android.R
import java.util.Date
import app.model.Order
import api.Callback

class InDeliveryOrderCallback(
    private val fragment: InDeliveryOrderFragment
) : Callback<Any> {

    override fun success(payload: Any?) {
        @Suppress("UNCHECKED_CAST")
        val orders: List<Order>? = payload as List<Order>?
        val host = fragment
        host.binding.progressbarOrder.root.visibility = View.INVISIBLE
        host.binding.rvOrders.visibility = View.VISIBLE

        if (orders == null) {
            host.setTitleText(host.getString(R.string.err_unknown))
        } else {
            val items = ArrayList(orders)
            // Stamp every order with the moment the list was received
            for (order in items) {
                // A new Date is taken per order, so orders in one batch may differ by a few
                // milliseconds.
                order.setNowMillis(Date().time)
            }

            host.adapter.items = items
            // Both adapter fields point at the same ArrayList copy, so a change through one shows
            // in the other.
            host.adapter.allOrders = items
            host.adapter.notifyDataSetChanged()
            host.setTitleTab()

            // The empty view needs both conditions, e.g. no orders but selectedOrderId "42" keeps
            // the list visible.
            val itemsIsEmpty = (host.adapter.items.isEmpty() && host.viewModel.selectedOrderId.isNullOrEmpty())

            host.binding.listEmptyView.visibility = if (itemsIsEmpty) View.VISIBLE else View.GONE
            host.binding.rvOrders.visibility = if (itemsIsEmpty) View.GONE else View.VISIBLE
        }
    }

    fun showError(errorMessage: String) {
        val host = fragment
        host.binding.progressbarOrder.root.visibility = View.INVISIBLE
        host.binding.rvOrders.visibility = View.VISIBLE

        // Only this exact message text navigates back; any other wording is shown as the title
        // with the empty view.
        when (errorMessage) {
            "Sesi anda telah berakhir." -> host.navigateBack()
            else -> {
                host.setTitleText(errorMessage)
                host.binding.listEmptyView.visibility = View.VISIBLE
            }
        }
    }

    fun onSessionExpired() {
        val host = fragment
        host.binding.progressbarOrder.root.visibility = View.INVISIBLE
        host.binding.rvOrders.visibility = View.VISIBLE
        host.navigateBack()
    }

    fun onLoading() {
        val host = fragment
        host.binding.progressbarOrder.root.visibility = View.VISIBLE
        host.binding.rvOrders.visibility = View.GONE
        // The pull-to-refresh spinner is stopped because the progress bar now shows loading.
        host.binding.swipeRefreshLayout.isRefreshing = false
    }

    fun error(message: String?) {
        showError(message ?: fragment.getString(R.string.err_unknown))
    }

    fun loading() {
        onLoading()
    }
}
