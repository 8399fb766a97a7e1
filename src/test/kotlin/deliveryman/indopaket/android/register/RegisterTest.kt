package deliveryman.indopaket.android.register

import deliveryman.indopaket.android.AppWithBackend
import org.junit.Rule
import deliveryman.indopaket.android.ui.auth.register.RegisterActivity
import deliveryman.indopaket.android.ui.auth.register.verification.VerificationActivity
import deliveryman.indopaket.android.R
import org.robolectric.shadows.ShadowDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/**
 * J5's first step: a registered e-mail without a password gets a code and goes on to verification.
 */
@RunWith(RobolectricTestRunner::class)
class RegisterTest {

    @get:Rule
    val app = AppWithBackend()

    @Test
    fun emailCheckSendsACodeAndOpensVerification() {
        val register = Robolectric.buildActivity(RegisterActivity::class.java).setup().get()
        register.bindingPopup.edtEmail.text = "baru@indopaket.test"
        register.bindingPopup.tvSendEMail.performClick()
        // The typed e-mail is confirmed in a dialog before it is checked.
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.confirmButton).performClick()
        val started = shadowOf(RuntimeEnvironment.getApplication())
        val end = System.currentTimeMillis() + 10_000
        while (started.peekNextStartedActivity() == null && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        assertEquals(VerificationActivity::class.java.name, started.nextStartedActivity?.component?.className)
        assertNotNull(app.backend.verificationCode("baru@indopaket.test"))
    }
}
