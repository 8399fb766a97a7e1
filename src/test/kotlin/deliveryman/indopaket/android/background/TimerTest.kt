/*
 * Checks that TimerJobService adds itself to the JobScheduler and, once started, sends local
 * "TIMER" broadcasts whose "clock" extra counts up one per second. The test schedules the job and
 * inspects the single pending job. It then registers a LocalBroadcastManager receiver and calls
 * onStartJob directly rather than waiting for the scheduler to run it. It polls the main looper
 * until two ticks have arrived and stops the job before asserting.
 */
package deliveryman.indopaket.android.background

import android.app.job.JobScheduler
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import deliveryman.indopaket.android.ui.base.timer.TimerJobService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/**
 * The timer job is scheduled and, once running, broadcasts "TIMER" with a clock that counts
 * each second.
 */
@RunWith(RobolectricTestRunner::class)
class TimerTest {

    /**
     * stopKoin clears the global Koin context that the Robolectric application started, so the
     * next test's application can start a new one.
     */
    @After
    fun tearDown() = stopKoin()

    @Test
    fun scheduledTimerTicksEverySecond() {
        val app = RuntimeEnvironment.getApplication()
        TimerJobService.scheduleTimerJob(app)
        val scheduler = app.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler
        // single() also fails if scheduling added no job, or more than one.
        assertEquals(TimerJobService::class.java.name, scheduler.allPendingJobs.single().service.className)

        val ticks = mutableListOf<Int>()
        LocalBroadcastManager.getInstance(app).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                ticks.add(intent.getIntExtra("clock", 0))
            }
        }, IntentFilter("TIMER"))
        val service = Robolectric.buildService(TimerJobService::class.java).create().get()
        // As JobService defines it, onStartJob returning true means the work goes on after the
        // call returns.
        assertTrue(service.onStartJob(null))
        val end = System.currentTimeMillis() + 5_000
        // Waits up to five seconds, idling every 50 ms because the broadcasts are delivered
        // through the main looper. With one tick a second, two ticks arrive after about two
        // seconds.
        while (ticks.size < 2 && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(50)
        }
        service.onStopJob(null)
        // take(2) ignores any extra tick that arrives before onStopJob takes effect. The first two
        // ticks must be 1 and 2, so the clock starts at 1, not 0.
        assertEquals(listOf(1, 2), ticks.take(2))
    }
}
