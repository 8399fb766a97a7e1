package deliveryman.indopaket.android.profile

import deliveryman.indopaket.android.AppWithBackend
import org.junit.Rule
import android.app.Activity
import app.result.ApiResult
import deliveryman.indopaket.android.ui.auth.password.change.ChangePasswordActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/**
 * The change-password screen sends old, new and confirmation; the server then takes the new
 * password.
 */
@RunWith(RobolectricTestRunner::class)
class ChangePasswordTest {

    @get:Rule
    val app = AppWithBackend()

    @Before
    fun setUp() = app.storeSession()

    private fun login(password: String) = app.login(password)

    @Test
    fun changedPasswordIsTheOneTheServerTakes() {
        val screen = Robolectric.buildActivity(ChangePasswordActivity::class.java).setup().get()
        screen.bindingPopup.edtOldPassword.text = "rahasia123"
        screen.bindingPopup.edtNewPassword.text = "baru45678"
        screen.bindingPopup.edtConfirmPassword.text = "baru45678"
        // With all three fields filled and the two new entries equal, the button is already
        // enabled.
        assertTrue(screen.bindingPopup.tvChangePassword.isEnabled)
        screen.bindingPopup.tvChangePassword.performClick()
        val end = System.currentTimeMillis() + 10_000
        // The answer arrives on another thread, so the loop alternates draining the main looper
        // and sleeping until the screen finishes or 10 seconds pass.
        while (!screen.isFinishing && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        // Both logins go to the same backend: the new password works and the old one no longer
        // does.
        assertEquals(ApiResult.Status.SUCCESS, login("baru45678").status)
        assertEquals(ApiResult.Status.ERROR, login("rahasia123").status)
    }
}
