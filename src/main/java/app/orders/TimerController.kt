package app.orders

import android.app.job.JobScheduler
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.model.Order
import deliveryman.indopaket.android.ui.base.timer.TimerJobService

/**
 * Controller for managing the order timer jobs.
 */
class TimerController(
    val context: Context,
    private val adapter: OrderAdapter
) {
    private var scheduler: JobScheduler? = null

    /** Schedules the one-second timer job whose "TIMER" ticks drive the countdowns. */
    fun start() {
        scheduler = TimerJobService.scheduleTimerJob(context)
    }

    /** The "clock" receiver that moves the rows' countdowns. */
    val receiver: BroadcastReceiver
        get() = clockReceiver

    fun cancelTimerJobs() {
        try {
            scheduler = TimerJobService.scheduleTimerJob(context)
            if (scheduler != null) {
                scheduler?.cancelAll()
            }
        } catch (ignore: IllegalArgumentException) {
            // If scheduling throws IllegalArgumentException, any scheduler kept from an earlier
            // call is cancelled.
            scheduler?.cancelAll()
        }
    }

    /**
     * the clock observer for updating the timer.
     */
    private val clockReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // A missing clock extra yields -1, which is still applied to every order.
            val delta = intent.getIntExtra("clock", -1)
            for (order: Order in adapter.items) {
                order.setClockOffset(delta)
            }
            // Starts at position 1, leaving position 0 untouched, and spans as many rows as there
            // are items.
            adapter.notifyItemRangeChanged(1, adapter.items.size)
        }
    }
}
