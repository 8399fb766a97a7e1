/*
 * Turns the outcomes of loading in-return orders into changes on the owning fragment's binding,
 * adapter, title and navigation. On success, each order is stamped with the current time, the list
 * goes to the adapter, and the tab title and visibilities are refreshed. Errors either set the
 * title or navigate back.
 */
package app.inreturn

import android.view.View
import api.Callback
import deliveryman.indopaket.android.R
import deliveryman.indopaket.android.ui.inreturn.InReturnOrderFragment
import java.util.Date
import app.model.Order

/**
 * Handle success and error responses with different view model behaviors
 *
 */
class InReturnOrderCallback (private val fragment: InReturnOrderFragment) : Callback<Any?> {
    fun showError(message: String?) {
        with(fragment) {
            binding.c.a.visibility = View.INVISIBLE
            binding.d.visibility = View.VISIBLE
            // Only an exact match of this fixed text navigates back. Any other message, including
            // null, becomes the title and shows b.
            if (message == "Sesi anda telah berakhir.") {
                this.navigateBack()
            } else {
                setTitleText(message)
                binding.b.visibility = View.VISIBLE
            }
        }
    }

    fun showContent() {
        with(fragment.binding) {
            c.a.visibility = View.VISIBLE
            d.visibility = View.GONE
            e.isRefreshing = false
        }
    }

    fun showSessionExpired() {
        with(fragment) {
            binding.c.a.visibility = View.INVISIBLE
            binding.d.visibility = View.VISIBLE
            navigateBack()
        }
    }

    override fun success(data: Any?) {
        with(fragment) {
            binding.c.a.visibility = View.INVISIBLE
            // A null payload skips the block and sets the unknown-error title instead. The cast
            // checks only that data is a List, so a wrong element type fails at forEach.
            @Suppress("UNCHECKED_CAST")
            (data as List<Order>?)?.run {
                adapter.apply {
                    items = toMutableList().apply { forEach { it.setNowMillis(Date().time) } }
                    allOrders = items
                }.notifyDataSetChanged()
                fragment.setTitleTab()
                // An empty result shows b and hides d; a non-empty one hides b and shows d.
                binding.b.visibility = if (adapter.items.isEmpty()) View.VISIBLE else View.GONE
                binding.d.visibility = if (adapter.items.isEmpty()) View.GONE else View.VISIBLE
            } ?: setTitleText(getString(R.string.err_unknown))
        }
    }
}
