/*
 * Runs a one-second ticker while the job is active and broadcasts each tick locally as a "TIMER"
 * intent carrying the elapsed seconds in "clock". `scheduleTimerJob` queues the job with id 0 to
 * start about one second later, and returns the scheduler, or null when scheduling fails.
 */
package deliveryman.indopaket.android.ui.base.timer

import android.app.job.JobInfo
import android.app.job.JobParameters
import android.app.job.JobScheduler
import android.app.job.JobService
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import androidx.annotation.Keep
import androidx.core.content.getSystemService
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import java.util.Timer
import java.util.TimerTask
import com.google.gson.annotations.SerializedName

@Keep
class TimerJobService: JobService() {

    @SerializedName("clock")
    private var clock = 0

    @SerializedName("timer")
    private var timer: Timer? = null

    override fun onStartJob(j: JobParameters?): Boolean {
        // Each start resets the count, so the first broadcast carries 1.
        clock = 0
        timer = Timer()
        // Broadcasts the elapsed seconds once every second.
        timer?.schedule(object: TimerTask() {
            override fun run() {
                LocalBroadcastManager
                    .getInstance(this@TimerJobService)
                    .sendBroadcast(Intent("TIMER").putExtra("clock", ++clock))
            }
        }, 0, 1000)
        // Returning true keeps the job running after this method, while the Timer thread sends the
        // broadcasts.
        return true
    }

    override fun onStopJob(j: JobParameters?): Boolean {
        //Release/Stop your resources.
        timer?.cancel()
        // Returning true asks the scheduler to reschedule the job.
        return true
    }

    companion object {
        fun scheduleTimerJob(context: Context): JobScheduler? {
            val componentName = ComponentName(context, TimerJobService::class.java)
            // A fixed id of 0 means a new schedule call replaces any pending job with that id.
            val info = JobInfo.Builder(0, componentName)

            // Minimum latency and override deadline are both 1000 ms, so the job runs after about
            // one second.
            info.setMinimumLatency(1 * 1000)
            info.setOverrideDeadline(1 * 1000)

            val jobScheduler = context.getSystemService<JobScheduler>()
            // The `!!` throws if the JobScheduler system service is unavailable.
            val resultCode = jobScheduler!!.schedule(info.build())
            return if (resultCode == JobScheduler.RESULT_FAILURE) null
                   else jobScheduler
        }
    }
}
