/*
 * Applies a request's outcome to the cancel-order fragment's views. Success replaces the adapter's
 * items and shows either the list or the empty layout. Errors show the message, except for one
 * exact session message, which goes back. Loading shows the overlay and hides the list, and retry
 * goes back. Every path sets the loading overlay, so the order of calls decides what stays on
 * screen.
 */
package app.listeners

import android.view.View
import app.model.Order
import app.result.Callback
import deliveryman.indopaket.android.R
import deliveryman.indopaket.android.ui.cancel.CancelOrderFragment

class CancelOrderViewCallback(val fragment: CancelOrderFragment) : Callback {
    override fun success(list: Any?) {
        // The cast is unchecked. A non-list value throws ClassCastException here, but element
        // types are only checked when items are read.
        @Suppress("UNCHECKED_CAST")
        val orderList: List<Order>? = list as List<Order>?
        fragment.binding.layoutLoading.root.visibility = View.INVISIBLE

        if (orderList != null) {
            fragment.adapter.items = orderList.toMutableList()
            fragment.adapter.notifyDataSetChanged()
            fragment.setTitleTab()
            // For example, an empty list shows layoutEmpty and hides rvOrders, and three orders do
            // the reverse.
            fragment.binding.layoutEmpty.visibility = if (fragment.adapter.items.size == 0) View.VISIBLE else View.GONE
            fragment.binding.rvOrders.visibility = if (fragment.adapter.items.size == 0) View.GONE else View.VISIBLE
        } else {
            fragment.setTitleText(fragment.getString(R.string.err_unknown))
        }
    }

    fun showError(message: String?) {
        fragment.binding.layoutLoading.root.visibility = View.INVISIBLE
        fragment.binding.rvOrders.visibility = View.VISIBLE
        // Matching is exact string equality; any other message, including null, goes to the title
        // and shows the empty layout.
        when (message) {
            "Sesi anda telah berakhir." -> {
                fragment.navigateBack()
            }
            else -> {
                fragment.setTitleText(message)
                fragment.binding.layoutEmpty.visibility = View.VISIBLE
            }
        }
    }

    fun showLoading() {
        fragment.binding.layoutLoading.root.visibility = View.VISIBLE
        fragment.binding.rvOrders.visibility = View.GONE
        fragment.binding.swipeRefresh.isRefreshing = false
    }

    fun showRetry() {
        fragment.binding.layoutLoading.root.visibility = View.INVISIBLE
        fragment.binding.rvOrders.visibility = View.VISIBLE
        fragment.navigateBack()
    }
}
