package deliveryman.indopaket.android.profile

import android.app.Activity
import app.model.Session
import app.remote.SessionRemoteDataSource
import app.remote.loginSuspend
import app.result.ApiResult
import app.storage.SessionCache
import backend.BackendStandIn
import com.google.firebase.provider.FirebaseInitProvider
import deliveryman.indopaket.android.ui.auth.password.change.ChangePasswordActivity
import kotlinx.coroutines.runBlocking
import network.NetworkConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/**
 * J7: the change-password screen sends old, new and confirmation; the server then takes the new
 * password.
 */
@RunWith(RobolectricTestRunner::class)
class ChangePasswordTest {

    private val backend = BackendStandIn()

    @Before
    fun setUp() {
        NetworkConfig.baseUrlApi = backend.start()
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "deliveryman.indopaket.android.firebaseinitprovider")
        val tokens = login("rahasia123")
        GlobalContext.get().get<SessionCache>().save(Session(tokens.data!!.data!!.token, tokens.data!!.data!!.refreshToken))
    }

    @After
    fun tearDown() {
        stopKoin()
        backend.stop()
        NetworkConfig.baseUrlApi = ""
    }

    private fun login(password: String) = runBlocking {
        val remote = GlobalContext.get().get<SessionRemoteDataSource>()
        remote.getResult { remote.loginSuspend("kurir@indopaket.test", password, "device-1", "push-1") }
    }

    @Test
    fun changedPasswordIsTheOneTheServerTakes() {
        val screen = Robolectric.buildActivity(ChangePasswordActivity::class.java).setup().get()
        screen.bindingPopup.edtOldPassword.text = "rahasia123"
        screen.bindingPopup.edtNewPassword.text = "baru45678"
        screen.bindingPopup.edtConfirmPassword.text = "baru45678"
        assertTrue(screen.bindingPopup.tvChangePassword.isEnabled)
        screen.bindingPopup.tvChangePassword.performClick()
        val end = System.currentTimeMillis() + 10_000
        while (!screen.isFinishing && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        assertEquals(ApiResult.Status.SUCCESS, login("baru45678").status)
        assertEquals(ApiResult.Status.ERROR, login("rahasia123").status)
    }
}
