package orders

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * Hands each "TIMER" broadcast's "clock" to the list's orders and rebinds their rows, so their
 * delivery countdowns move on. The fragment registers [receiver] while it is started.
 */
class TimerReceiver(val context: Context, private val adapter: InDeliveryAdapter) {

    val receiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // A missing clock extra yields -1, as in TimerController.
            val clock = intent?.getIntExtra("clock", -1) ?: -1
            adapter.items.forEach { it.setClockOffset(clock) }
            adapter.notifyItemRangeChanged(0, adapter.itemCount)
        }
    }
}
