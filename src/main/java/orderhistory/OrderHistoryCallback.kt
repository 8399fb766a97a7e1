/*
 * Applies the outcome of an order history request to the activity's screen by switching the
 * loading indicator, the empty, error and swipe-refresh views, and by filling the activity's
 * adapter. It keeps no state apart from the activity reference and writes straight into the
 * activity's popup binding and adapter. Because it touches views, it has to run on the main thread
 * while those views exist.
 */
package orderhistory

import android.view.View
import api.Callback
import app.model.Order
import deliveryman.indopaket.android.R
import deliveryman.indopaket.android.ui.history.OrderHistoryActivity

class OrderHistoryCallback(private val activity: OrderHistoryActivity) : Callback<Any?> {
    override fun success(result: Any?) {
        // The cast checks only that the result is a List, so a non-null value of another type
        // throws ClassCastException here; the element types are not checked.
        @Suppress("UNCHECKED_CAST")
        val data = result as List<Order>?
        activity.bindingPopup.loadingLayout.loadingIndicator.visibility = View.INVISIBLE
        // When the data is null, the elvis branch shows the unknown-error title and leaves the
        // adapter untouched.
        data?.apply {
            activity.adapter.items = data.toMutableList()
            activity.adapter.notifyDataSetChanged()
            activity.bindingPopup.emptyLayout.visibility = if (activity.adapter.items.size == 0) View.VISIBLE else View.GONE
            activity.bindingPopup.errorLayout.visibility = if (activity.adapter.items.size == 0) View.GONE else View.VISIBLE
        } ?: activity.showTitle(activity.getString(R.string.err_unknown))
    }

    fun showError(message: String?) {
        activity.bindingPopup.loadingLayout.loadingIndicator.visibility = View.INVISIBLE
        activity.bindingPopup.errorLayout.visibility = View.VISIBLE
        // Only an exact match of this server text goes to the session-expired flow; any other
        // message, including null, becomes the title and the empty layout is shown.
        if (message == "Sesi anda telah berakhir.") {
            activity.showSessionExpired()
        } else {
            activity.showTitle(message)
            activity.bindingPopup.emptyLayout.visibility = View.VISIBLE
        }
    }

    /**
     * This is the loading state: it shows the indicator, hides the error layout and stops the
     * swipe-refresh spinner so that only one spinner is visible.
     */
    fun showContent() {
        activity.bindingPopup.loadingLayout.loadingIndicator.visibility = View.VISIBLE
        activity.bindingPopup.errorLayout.visibility = View.GONE
        activity.bindingPopup.swipeRefresh.isRefreshing = false
    }

    fun showSessionExpired() {
        activity.bindingPopup.loadingLayout.loadingIndicator.visibility = View.INVISIBLE
        activity.bindingPopup.errorLayout.visibility = View.VISIBLE
        activity.showSessionExpired()
    }
}
