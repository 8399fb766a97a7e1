/*
 * Fills the inbox list. The adapter names the row layout and creates a holder for each row, and
 * each holder copies a message's title, body and time into its three text views. The time is
 * parsed as UTC before it is formatted for display.
 */
package notification

import android.view.View
import android.widget.TextView
import app.model.Notification
import app.ui.BaseRecyclerAdapter
import app.ui.BaseViewHolder
import app.ui.ItemClickHandler
import app.util.DateUtils
import deliveryman.indopaket.android.R

/** The inbox list of NotificationActivity: one row per message (title, body, time). */
class NotificationAdapter : BaseRecyclerAdapter<Notification>() {
    override val itemLayoutRes: Int
        get() = R.layout.adapter_notification_item

    override fun createHolder(view: View): BaseViewHolder<Notification> = NotificationViewHolder(view)

    class NotificationViewHolder(view: View) : BaseViewHolder<Notification>(view) {
        // The three views are found once when the holder is created, so each bind only sets text.
        private val titleText: TextView = view.findViewById(R.id.tvNotificationTitle)
        private val bodyText: TextView = view.findViewById(R.id.tvNotificationBody)
        private val timeText: TextView = view.findViewById(R.id.tvNotificationTime)

        override fun bindItem(position: Int, clickHandler: ItemClickHandler<Notification>?, list: List<Notification>) {
            val item = list[position]
            titleText.text = item.title
            bodyText.text = item.body
            // A null timestamp skips parsing and passes null to formatTime.
            timeText.text = DateUtils.formatTime(item.timestamp?.let { DateUtils.parseUtcDate(it) })
        }
    }
}
