/*
 * Runs the launch and login screens against the backend held by the AppWithBackend rule, and
 * follows navigation by reading the intents the application was asked to start. awaitUntil pumps
 * the main looper while network answers arrive on other threads, and gives up after ten seconds.
 * awaitStarted uses it to wait for one given activity and then consumes that intent. Sessions are
 * read and written through the SessionCache held in Koin, so a test can store a session before a
 * screen starts, or check afterwards that it was cleared.
 */
package deliveryman.indopaket.android.start

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.model.Session
import app.storage.SessionCache
import deliveryman.indopaket.android.R
import deliveryman.indopaket.android.ui.auth.login.LoginActivity
import deliveryman.indopaket.android.ui.history.OrderHistoryActivity
import deliveryman.indopaket.android.ui.home.HomeActivity
import deliveryman.indopaket.android.ui.splash.CanvasAlertDialog
import deliveryman.indopaket.android.ui.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import deliveryman.indopaket.android.AppWithBackend
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/**
 * Launch, log in and the session's end, from the app's launcher activity against the backend
 * stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class StartAndLoginTest {

    @get:Rule
    val appWithBackend = AppWithBackend()
    /**
     * These three are getters, so each read uses the current test's rule, application and Koin
     * graph rather than values taken when the class was built.
     */
    private val backend get() = appWithBackend.backend
    private val app get() = RuntimeEnvironment.getApplication()
    private val sessions get() = GlobalContext.get().get<SessionCache>()

    @Before
    fun setUp() = appWithBackend.allowLocation()

    /** Runs the main looper until [done] holds (network answers arrive on OkHttp's threads). */
    private fun awaitUntil(done: () -> Boolean) {
        // This is a deadline ten seconds ahead; once it passes, check throws IllegalStateException
        // with the message "timed out".
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            ShadowLooper.idleMainLooper()
            // The short sleep gives the network threads time to post their answers between two
            // idles of the looper.
            Thread.sleep(20)
        }
    }

    /**
     * Peeking does not consume the intent, so a later awaitStarted still finds it.
     */
    private fun started(): Intent? = shadowOf(app).peekNextStartedActivity()

    private fun awaitStarted(activity: Class<out Activity>): Intent {
        awaitUntil { started()?.component?.className == activity.name }
        return shadowOf(app).nextStartedActivity
    }

    @Test
    fun launchGoesToTheLoginScreenOrShowsTheBlockingUpdate() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        awaitStarted(LoginActivity::class.java)
        assertTrue(splash.isFinishing)

        // This marks version 9.0.0 with the flag true on the backend; the second launch must then
        // show the CanvasAlertDialog and start no activity.
        backend.setAppVersion("9.0.0", true)
        val blockedScreen = Robolectric.buildActivity(SplashActivity::class.java).setup()
        val blocked = blockedScreen.get()
        awaitUntil { blocked.supportFragmentManager.findFragmentByTag(CanvasAlertDialog.TAG) != null }
        assertNull(started())

        // Turned while the alert shows: the recreated screen shows one alert, with its message.
        val turned = blockedScreen.recreate().get()
        fun alerts() = turned.supportFragmentManager.fragments.filterIsInstance<CanvasAlertDialog.AlertFragment>()
        awaitUntil { alerts().any { it.dialog?.isShowing == true } }
        // One more idle lets pending main-thread work finish before single() demands exactly one
        // alert fragment.
        ShadowLooper.idleMainLooper()
        val alert = alerts().single().dialog!!
        assertEquals(turned.getString(R.string.update_available_hint), alert.findViewById<TextView>(android.R.id.message)!!.text.toString())
    }

    @Test
    fun storedSessionGoesStraightToHome() {
        // A session stored before LoginActivity starts makes it forward to Home with no input.
        sessions.save(Session("token-1", "refresh-1"))
        val gateway = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val intent = awaitStarted(HomeActivity::class.java)
        assertTrue(gateway.isFinishing)

        val home = Robolectric.buildActivity(HomeActivity::class.java, intent).setup().get()
        ShadowLooper.idleMainLooper()
        assertEquals(View.VISIBLE, home.binding.bottomNav.visibility)
        assertEquals(R.id.homeScreen, home.navController.currentDestination?.id)
    }

    private fun login(email: String, password: String): LoginActivity {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.bindingPopup.edtEmail.text = email
        login.bindingPopup.edtPassword.text = password
        login.bindingPopup.tvLogin.performClick()
        return login
    }

    @Test
    fun goodLoginStoresTheSessionAndOpensHome() {
        login("kurir@indopaket.test", "rahasia123")
        awaitStarted(HomeActivity::class.java)
        assertNotNull(sessions.getCached()?.token)
    }

    @Test
    fun wrongPasswordOrEmptyFieldShowsTheError() {
        val login = login("kurir@indopaket.test", "salah")
        // The wrong password needs a round trip to the backend, so the error is awaited; the empty
        // field below is checked at once, with no wait.
        awaitUntil { login.bindingPopup.tvError.visibility == View.VISIBLE }
        assertEquals("Email atau kata sandi salah.", login.bindingPopup.tvError.text.toString())

        val empty = login("kurir@indopaket.test", "")
        assertEquals(View.VISIBLE, empty.bindingPopup.tvError.visibility)
        assertNull(started())
    }

    @Test
    fun unauthorizedAnswerEndsTheSessionAndReturnsToLaunch() {
        sessions.save(Session("unknown-token", "unknown-refresh"))
        val history: AppCompatActivity = Robolectric.buildActivity(OrderHistoryActivity::class.java).setup().get()
        awaitUntil {
            // Each pass advances the main looper's clock by one second, so delayed work queued
            // after the unauthorised answer also runs.
            ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS)
            started()?.component?.className == SplashActivity::class.java.name
        }
        // The cache is awaited separately rather than asserted at once, since it may be cleared
        // only after Splash has been started.
        awaitUntil { sessions.getCached() == null }
        assertTrue(history.isFinishing)
    }

    @Test
    fun logoutClearsTheSessionAndReturnsToLogin() {
        login("kurir@indopaket.test", "rahasia123")
        val intent = awaitStarted(HomeActivity::class.java)
        val home = Robolectric.buildActivity(HomeActivity::class.java, intent).setup().get()

        // logout is called directly on Home rather than through a tap on its UI.
        home.logout()
        awaitStarted(LoginActivity::class.java)
        assertNull(sessions.getCached())
        assertTrue(home.isFinishing)
    }
}
