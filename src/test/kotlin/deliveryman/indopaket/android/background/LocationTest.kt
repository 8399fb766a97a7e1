package deliveryman.indopaket.android.background

import android.Manifest
import app.model.Session
import app.remote.SessionRemoteDataSource
import app.remote.loginSuspend
import app.storage.SessionCache
import backend.BackendStandIn
import com.google.firebase.provider.FirebaseInitProvider
import deliveryman.indopaket.android.start.StartApp.Companion.bindLocationService
import deliveryman.indopaket.android.ui.home.HomeActivity
import kotlinx.coroutines.runBlocking
import network.NetworkConfig
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/**
 * J28: the bound location service hands a fix to the screen, which sends it to the server.
 */
@RunWith(RobolectricTestRunner::class)
class LocationTest {

    private val backend = BackendStandIn()

    @After
    fun tearDown() {
        stopKoin()
        backend.stop()
        NetworkConfig.baseUrlApi = ""
    }

    @Test
    fun broadcastFixIsSentToTheServer() {
        NetworkConfig.baseUrlApi = backend.start()
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "deliveryman.indopaket.android.firebaseinitprovider")
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        bindLocationService()
        val remote = GlobalContext.get().get<SessionRemoteDataSource>()
        val tokens = runBlocking { remote.getResult { remote.loginSuspend("kurir@indopaket.test", "rahasia123", "device-1", "push-1") } }
        GlobalContext.get().get<SessionCache>().save(Session(tokens.data!!.data!!.token, tokens.data!!.data!!.refreshToken))
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()

        // What the service's location callback hands the bound screen for a plausible fix.
        home.locationService!!.locationListener!!.onLocation(-6.2, 106.8, false)
        val end = System.currentTimeMillis() + 10_000
        while (backend.lastLocation("kurir@indopaket.test") == null && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        assertTrue(backend.lastLocation("kurir@indopaket.test")!!.contains("106.8"))
    }
}
