package deliveryman.indopaket.android.background

import deliveryman.indopaket.android.AppWithBackend
import deliveryman.indopaket.android.ui.home.HomeActivity
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/**
 * The bound location service hands a fix to the screen, which sends it to the server.
 */
@RunWith(RobolectricTestRunner::class)
class LocationTest {

    @get:Rule
    val app = AppWithBackend()

    @Test
    fun broadcastFixIsSentToTheServer() {
        app.allowLocation()
        app.storeSession()
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()

        // What the service's location callback hands the bound screen for a plausible fix.
        home.locationService!!.locationListener!!.onLocation(-6.2, 106.8, false)
        val end = System.currentTimeMillis() + 10_000
        while (app.backend.lastLocation("kurir@indopaket.test") == null && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        assertTrue(app.backend.lastLocation("kurir@indopaket.test")!!.contains("106.8"))
    }
}
