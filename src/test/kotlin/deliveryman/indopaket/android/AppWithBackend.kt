package deliveryman.indopaket.android

import android.Manifest
import android.content.ComponentName
import android.content.Intent
import app.model.Session
import app.remote.SessionRemoteDataSource
import app.remote.loginSuspend
import app.storage.SessionCache
import backend.BackendStandIn
import com.google.firebase.provider.FirebaseInitProvider
import deliveryman.indopaket.android.utils.RequestUpdateLocationService
import kotlinx.coroutines.runBlocking
import network.NetworkConfig
import org.junit.rules.ExternalResource
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The app as a device starts it, pointed at the backend stand-in: the stand-in serves on
 * 127.0.0.1, Firebase's init provider is created as at process start, and Koin is stopped after
 * each test.
 */
class AppWithBackend : ExternalResource() {

    val backend = BackendStandIn()

    override fun before() {
        NetworkConfig.baseUrlApi = backend.start()
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "deliveryman.indopaket.android.firebaseinitprovider")
    }

    override fun after() {
        stopKoin()
        backend.stop()
        NetworkConfig.baseUrlApi = ""
    }

    /** The courier's login call as the remote layer makes it. */
    fun login(password: String = "rahasia123") = runBlocking {
        val remote = GlobalContext.get().get<SessionRemoteDataSource>()
        remote.getResult { remote.loginSuspend("kurir@indopaket.test", password, "device-1", "push-1") }
    }

    /** Logs in and stores the session, as the login screen does. */
    fun storeSession() {
        val tokens = login().data!!.data!!
        GlobalContext.get().get<SessionCache>().save(Session(tokens.token, tokens.refreshToken))
    }

    /** Grants the location permissions and lets screens bind the location service. */
    fun allowLocation() {
        shadowOf(RuntimeEnvironment.getApplication())
            .grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        bindLocationService()
    }

    companion object {
        /** Binding the location service hands its local binder over, as Android does in-process. */
        fun bindLocationService() {
            val app = RuntimeEnvironment.getApplication()
            val intent = Intent(app, RequestUpdateLocationService::class.java)
            val service = Robolectric.buildService(RequestUpdateLocationService::class.java, intent).create().get()
            shadowOf(app).setComponentNameAndServiceForBindService(
                ComponentName(app, RequestUpdateLocationService::class.java), service.onBind(intent)
            )
        }
    }
}
