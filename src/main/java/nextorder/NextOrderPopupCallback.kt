/*
 * Drives the next-order popup's loading, content and empty views from a list request and fills the
 * activity's adapter with the NextOrder list it returns. Errors bring the content back and show a
 * message, or the session-expired screen for one exact server message.
 */
package nextorder

import android.view.View
import app.api.Callback
import deliveryman.indopaket.android.R
import deliveryman.indopaket.android.ui.order.NextOrderActivity
import app.model.NextOrder

class NextOrderPopupCallback(
    private val activity: NextOrderActivity
) : Callback {
    fun showError(message: String?) {
        activity.bindingPopup.loading.root.visibility = View.INVISIBLE
        activity.bindingPopup.content.visibility = View.VISIBLE

        // Only that exact text counts as an expired session; any other message, null included,
        // goes to showError.
        if (message == "Sesi anda telah berakhir.") {
            activity.showSessionExpired()
        } else {
            activity.showError(message)
        }
    }

    fun showLoading() {
        activity.bindingPopup.loading.root.visibility = View.VISIBLE
        activity.bindingPopup.content.visibility = View.GONE
        // The loading view replaces the pull-to-refresh indicator, so the indicator is stopped.
        activity.bindingPopup.swipeRefresh.isRefreshing = false
    }

    fun hideLoading() {
        activity.bindingPopup.loading.root.visibility = View.INVISIBLE
        activity.bindingPopup.content.visibility = View.VISIBLE
        activity.showSessionExpired()
    }

    override fun success(data: Any?) {
        activity.bindingPopup.loading.root.visibility = View.INVISIBLE
        // A null result is reported as an unknown error and leaves the adapter untouched.
        val response = data as List<NextOrder>? ?: run {
            activity.showError(activity.getString(R.string.err_unknown))
            return
        }

        // The list is copied so the adapter owns its ArrayList; an empty result shows the empty
        // view and hides the content.
        activity.adapter.items = ArrayList(response)
        activity.adapter.notifyDataSetChanged()
        activity.bindingPopup.emptyView.visibility = if (activity.adapter.items.size == 0) View.VISIBLE else View.GONE
        activity.bindingPopup.content.visibility = if (activity.adapter.items.size == 0) View.GONE else View.VISIBLE
    }
}
