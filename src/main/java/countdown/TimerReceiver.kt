package countdown

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import deliveryman.indopaket.android.ui.base.timer.CounterDownView

/**
 * Hands each "TIMER" broadcast's elapsed seconds ("clock" extra) to its CounterDownView.
 */
class TimerReceiver(private val view: CounterDownView) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        view.showRemaining(intent?.getIntExtra("clock", -1) ?: -1)
    }
}
