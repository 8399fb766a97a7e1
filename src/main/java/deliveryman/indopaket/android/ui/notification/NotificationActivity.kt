/*
 * A popup screen that lists notifications. Each start and each swipe-to-refresh first hides the
 * empty view and clears the adapter's items. It then observes the use case's notification flow as
 * LiveData, through a NotificationHandler built on this activity. showNotifications,
 * showRefreshing and showNotificationError are the public hooks that update the list, the refresh
 * spinner and the empty view.
 */
package deliveryman.indopaket.android.ui.notification

import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.asLiveData
import app.ui.DividerItemDecoration
import app.ui.PopupActivity
import binding.ActivityNotificationBinding
import deliveryman.indopaket.android.R
import app.model.Notification
import androidx.recyclerview.widget.LinearLayoutManager
import notification.NotificationAdapter
import notification.NotificationHandler
import notification.NotificationViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class NotificationActivity : PopupActivity<ActivityNotificationBinding>() {

    companion object

    private val viewModel: NotificationViewModel by viewModel()
    private val adapter = NotificationAdapter()

    fun loadNotifications() {
        bindingPopup.listEmptyView.visibility = View.GONE
        // Only the backing list is cleared and no notify call follows, so the adapter is told
        // about the change only when showNotifications calls notifyDataSetChanged.
        adapter.items.clear()
        // Every call converts the flow into a fresh LiveData and attaches a new observer tied to
        // this activity's lifecycle. Observers from earlier calls are not removed here.
        viewModel.notificationUseCase.getNotifications()
            .asLiveData()
            .observe(this@NotificationActivity, Observer(
                NotificationHandler(this@NotificationActivity)
            ))
    }

    /** Shows the fetched messages, or the empty view when there are none. */
    fun showNotifications(notifications: List<Notification>) {
        adapter.items = notifications.toMutableList()
        adapter.notifyDataSetChanged()
        bindingPopup.listEmptyView.visibility = if (notifications.isEmpty()) View.VISIBLE else View.GONE
    }

    fun showRefreshing(refreshing: Boolean) {
        bindingPopup.swipeRefreshLayout.isRefreshing = refreshing
    }

    /** A failed fetch: the message in the popup's toast and the empty view. */
    fun showNotificationError(message: String?) {
        bindingPopup.listEmptyView.visibility = View.VISIBLE
        showError(R.drawable.ic_info, message ?: getString(R.string.err_unknown))
    }

    override fun onStart() {
        super.onStart()
        loadNotifications()
    }

    override fun getPopupInflater(): (LayoutInflater) -> ActivityNotificationBinding {
        return ActivityNotificationBinding::inflate
    }

    override fun setupView2() {
        // A pull on the list repeats the same clear-and-fetch path as onStart.
        bindingPopup.swipeRefreshLayout.setOnRefreshListener {
            loadNotifications()
        }
        bindingPopup.rvNotification.apply {
            addItemDecoration(
                DividerItemDecoration(
                    16,
                    this@NotificationActivity,
                    ContextCompat.getDrawable(this@NotificationActivity, R.drawable.bg_img_divider)
                )
            )
            // setHasFixedSize tells RecyclerView that adapter content changes do not change the
            // RecyclerView's own size.
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(this@NotificationActivity)
            adapter = this@NotificationActivity.adapter
        }

    }
}
