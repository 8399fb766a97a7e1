package orders

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.RecyclerView

/**
 * Rebinds the list's rows on each "TIMER" broadcast so their delivery countdowns move on. The
 * fragment registers [receiver] while it is started.
 */
class TimerReceiver(val context: Context, private val adapter: RecyclerView.Adapter<*>) {

    val receiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            adapter.notifyItemRangeChanged(0, adapter.itemCount)
        }
    }
}
