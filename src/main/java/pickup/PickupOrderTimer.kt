/*
 * Applies broadcast clock values to every order in the adapter and cancels scheduled timer jobs;
 * clockReceiver does nothing until it is registered with a context.
 */
package pickup

import android.app.job.JobScheduler
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import deliveryman.indopaket.android.ui.base.timer.TimerJobService

class PickupOrderTimer(
    val context: Context,
    private val orderAdapter: PickupOrderAdapter
) {
    var jobScheduler: JobScheduler? = null

    fun cancelTimer() {
        try {
            // If this throws, jobScheduler keeps its earlier value, so the catch cancels through a
            // scheduler from an earlier call, or through none.
            jobScheduler = TimerJobService.scheduleTimerJob(context)
            if (jobScheduler != null) {
                jobScheduler?.cancelAll()
            }
        } catch (defect: IllegalArgumentException) {
            jobScheduler?.cancelAll()
        }
    }

    val clockReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val clock = intent.getIntExtra("clock", -1)
            orderAdapter.items.forEach {
                it.setClockOffset(clock)
            }
            // The range starts at position 1 to skip the header row; a missing "clock" extra
            // arrives as -1 and is applied like any other value.
            orderAdapter.notifyItemRangeChanged(1, orderAdapter.items.size)
        }
    }
}
