/*
 * Shows a countdown as text, counting down from `interval` seconds by subtracting an
 * elapsed-seconds value. While `stop` is false, a TimerReceiver built around this view is
 * registered for local "TIMER" broadcasts, the same action TimerJobService sends once a second.
 * When the elapsed value reaches `interval`, the view cancels the jobs on `jobScheduler` and tells
 * `delegate`.
 */
package deliveryman.indopaket.android.ui.base.timer

import android.annotation.SuppressLint
import android.app.job.JobScheduler
import android.content.Context
import android.content.IntentFilter
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import countdown.TimerReceiver

class CounterDownView(
    context: Context,
    attrs: AttributeSet?,
) :AppCompatTextView(context, attrs)
{

    private val receiver = TimerReceiver(this)

    /**
     * The initial false value does not run the setter, so the receiver is only registered once
     * `stop` is assigned.
     */
    var stop: Boolean = false
    set(value) {
        field = value
        if (value) {
            LocalBroadcastManager.getInstance(context).unregisterReceiver(receiver)
        }
        else {
            LocalBroadcastManager
                .getInstance(context)
                .registerReceiver(receiver, IntentFilter("TIMER"))
        }
    }

    var jobScheduler: JobScheduler? = null
    var delegate: CounterDownDelegate? = null

    /**
     * Total countdown length in seconds; with the default 0, any positive clock ends the countdown
     * at once.
     */
    var interval: Int = 0

    // Shows the time left of the interval; when it runs out, stops the jobs and tells the delegate.
    @SuppressLint("SetTextI18n")
    fun showRemaining(clock: Int) {
        // A clock of zero or less leaves the text unchanged.
        if (clock > 0) {
            // Example: interval 3725 and clock 5 give 3720, shown as "1:02:00"; interval 90 and
            // clock 30 give "01:00".
            val diff = interval - clock
            if (diff > 0) {
                val hour = diff / 3600
                val minute = diff % 3600 / 60
                val second = diff % 3600 % 60
                val text = when (hour > 0) {
                    true -> "%d:%02d:%02d".format(hour, minute, second)
                    else -> "%02d:%02d".format(minute, second)
                }
                setText(text)
            }
            else {
                // This branch runs again on every later call whose clock is at or past the
                // interval.
                jobScheduler?.cancelAll()
                setText("00:00")
                delegate?.onFinished()
            }
        }
    }
}
