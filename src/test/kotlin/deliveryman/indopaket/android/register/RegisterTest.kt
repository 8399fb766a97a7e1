/*
 * Runs the sign-up and password-reset flows screen by screen. Each screen is built with
 * Robolectric and an action is performed on it. The intent the app then starts is taken from the
 * application's shadow and used to build the next screen. sendEmail types an address, taps send
 * and confirms the dialog that echoes the address; awaitStarted waits for one given activity and
 * consumes its intent. Verification codes are read from the backend held by the rule, and the
 * countdown is driven by starting TimerJobService by hand and broadcasting its tick.
 */
package deliveryman.indopaket.android.register

import android.app.Activity
import android.app.job.JobScheduler
import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import deliveryman.indopaket.android.AppWithBackend
import deliveryman.indopaket.android.Host
import org.junit.Rule
import deliveryman.indopaket.android.ui.auth.login.LoginActivity
import deliveryman.indopaket.android.ui.auth.password.forgot.ForgotPasswordActivity
import deliveryman.indopaket.android.ui.auth.register.RegisterActivity
import deliveryman.indopaket.android.ui.auth.register.RegisterSuccessActivity
import deliveryman.indopaket.android.ui.auth.register.password.CreatePasswordActivity
import deliveryman.indopaket.android.ui.auth.register.verification.VerificationActivity
import deliveryman.indopaket.android.ui.base.timer.TimerJobService
import deliveryman.indopaket.android.ui.home.HomeActivity
import deliveryman.indopaket.android.R
import org.robolectric.shadows.ShadowDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import android.widget.TextView

/**
 * Registration (e-mail check, code countdown and resend, a refused e-mail) and forgot password, through the
 * screens against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class RegisterTest {

    @get:Rule
    val app = AppWithBackend()
    /**
     * This is a getter rather than a stored value, so every read takes the shadow of the
     * application that the current test is running.
     */
    private val started get() = shadowOf(RuntimeEnvironment.getApplication())

    /** Waits for the screen to start [activity] and returns its intent. */
    private fun awaitStarted(activity: Class<out Activity>): Intent {
        // Peeking leaves the queue untouched, so the head intent is consumed only once it names
        // the expected activity; an intent for some other activity at the head is never skipped.
        Host.waitFor(activity.simpleName) { started.peekNextStartedActivity()?.component?.className == activity.name }
        return started.nextStartedActivity
    }

    /** Types the e-mail and confirms it in the dialog that shows it. */
    private fun sendEmail(field: deliveryman.indopaket.android.ui.base.EditTextOutlined, send: View, email: String) {
        field.text = email
        send.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        // The dialog's title must equal the typed address, which shows the text reached the field
        // before the send.
        assertEquals(email, dialog.findViewById<TextView>(R.id.title).text.toString())
        dialog.findViewById<View>(R.id.confirmButton).performClick()
    }

    @Test
    fun emailCheckOpensVerificationWhoseCountdownEndsInAResend() {
        val register = Robolectric.buildActivity(RegisterActivity::class.java).setup().get()
        sendEmail(register.bindingPopup.edtEmail, register.bindingPopup.tvSendEMail, "baru@indopaket.test")
        val intent = awaitStarted(VerificationActivity::class.java)
        // A code now exists for the new address, which shows the check request reached the
        // backend.
        assertNotNull(app.backend.verificationCode("baru@indopaket.test"))

        val verification = Robolectric.buildActivity(VerificationActivity::class.java, intent).setup().get()
        val countdown = verification.bindingPopup.countDownView
        val scheduler = verification.getSystemService(JobScheduler::class.java)
        // Exactly one timer job is pending once verification opens; filtering by service class
        // ignores any other jobs.
        assertEquals(1, scheduler.allPendingJobs.count { it.service.className == TimerJobService::class.java.name })
        // Android runs the scheduled job, which ticks every second.
        val job = Robolectric.buildService(TimerJobService::class.java).create().get()
        // The service is created and started directly here rather than through the scheduler, with
        // null passed as the job parameters.
        job.onStartJob(null)
        // This waits until the display reads 00:2x, that is, between twenty and twenty-nine
        // seconds, which shows ticks are reaching the view.
        Host.waitFor("the countdown") { countdown.text.startsWith("00:2") }
        job.onStopJob(null)
        // The job's tick thirty seconds on.
        LocalBroadcastManager.getInstance(verification).sendBroadcast(Intent("TIMER").putExtra("clock", 30))
        // The local broadcast is handled on the main looper, so the looper is idled before the
        // resend row is checked.
        ShadowLooper.idleMainLooper()
        assertEquals(View.VISIBLE, verification.bindingPopup.clResend.visibility)
        // Once the resend row shows, no timer job is left pending.
        assertEquals(0, scheduler.allPendingJobs.count { it.service.className == TimerJobService::class.java.name })

        verification.bindingPopup.tvResendOtp.performClick()
        Host.waitFor("the countdown again") { verification.bindingPopup.llCounter.visibility == View.VISIBLE }
        // Tapping resend brings the counter back and schedules exactly one new timer job.
        assertEquals(1, scheduler.allPendingJobs.count { it.service.className == TimerJobService::class.java.name })
    }

    @Test
    fun anAlreadyVerifiedEmailIsToldToLogIn() {
        val register = Robolectric.buildActivity(RegisterActivity::class.java).setup().get()
        sendEmail(register.bindingPopup.edtEmail, register.bindingPopup.tvSendEMail, "kurir@indopaket.test")
        // The error dialog is told apart from the confirmation dialog tapped in sendEmail by
        // having no confirmButton.
        Host.waitFor("the error") { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.confirmButton) == null }
        val error = ShadowDialog.getLatestDialog()
        assertEquals(register.getString(R.string.btn_login), error.findViewById<TextView>(R.id.actionButton).text.toString())
    }

    @Test
    fun forgotPasswordResetsThePasswordAndLeavesTheUserOnTheLoginScreen() {
        val forgot = Robolectric.buildActivity(ForgotPasswordActivity::class.java).setup().get()
        sendEmail(forgot.bindingPopup.edtEmail, forgot.bindingPopup.tvSendEMail, "kurir@indopaket.test")
        val verifyIntent = awaitStarted(VerificationActivity::class.java)
        // The forgot-password path hands verification a requestCode of 13536, read with a default
        // of 0 so that a missing extra fails the check.
        assertEquals(13536, verifyIntent.getIntExtra("requestCode", 0))

        val verification = Robolectric.buildActivity(VerificationActivity::class.java, verifyIntent).setup().get()
        // The code is taken from the backend and submitted through the IME GO action on the fourth
        // digit box, as the keyboard would send it.
        verification.bindingPopup.otpView.otp = app.backend.verificationCode("kurir@indopaket.test")
        verification.bindingPopup.otpView.binding.etVerificationCode4.onEditorAction(EditorInfo.IME_ACTION_GO)
        val passwordIntent = awaitStarted(CreatePasswordActivity::class.java)

        val password = Robolectric.buildActivity(CreatePasswordActivity::class.java, passwordIntent).setup().get()
        password.bindingPopup.edtNewPassword.text = "baru12345"
        // A confirmation that differs is refused on the screen, before any request.
        password.bindingPopup.edtConfirmPassword.text = "lain12345"
        password.bindingPopup.tvCreatePassword.performClick()
        Host.waitFor("the refusal") { password.binding.errorMessageView.isShown }
        // Nothing has been started, which shows the mismatch is refused before any navigation.
        assertEquals(null, started.peekNextStartedActivity())
        password.bindingPopup.edtConfirmPassword.text = "baru12345"
        password.bindingPopup.tvCreatePassword.performClick()
        val successIntent = awaitStarted(RegisterSuccessActivity::class.java)

        val success = Robolectric.buildActivity(RegisterSuccessActivity::class.java, successIntent).setup().get()
        success.binding.tvNextStep.performClick()
        val login = Robolectric.buildActivity(LoginActivity::class.java, awaitStarted(LoginActivity::class.java)).setup().get()
        // Login is checked to stay open here: it is not finished as soon as it starts.
        assertFalse(login.isFinishing)

        login.bindingPopup.edtEmail.text = "kurir@indopaket.test"
        login.bindingPopup.edtPassword.text = "baru12345"
        login.bindingPopup.tvLogin.performClick()
        // Logging in with the new password reaches Home, which shows the reset took effect.
        awaitStarted(HomeActivity::class.java)
    }
}
