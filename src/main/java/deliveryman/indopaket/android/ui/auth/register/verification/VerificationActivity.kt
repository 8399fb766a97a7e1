/*
 * Checks a 4-character code sent to the address in the "email" extra, for registration (13521) or
 * a password reset (13536) as chosen by "requestCode". The OTP view keeps writing the typed code
 * into viewModel.pendingEmail, while pendingPhone holds the email extra. submit and the resend
 * link read both values to call registrationUseCase or authUseCase. A countdown with interval 30
 * hides the resend link until it finishes. Its scheduler is replaced by restartCounter and
 * cancelled in onDestroy, and onStart and onStop toggle its stop flag.
 */
package deliveryman.indopaket.android.ui.auth.register.verification

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import app.ui.PopupActivity
import app.ui.OtpDelegate
import app.dialogs.ConfirmationDialog
import app.dialogs.BaseConfirmationDialog
import app.verification.callbacks.LoginRedirectAction
import app.verification.callbacks.LoginRedirectListener
import app.verification.callbacks.ResendResultListener
import app.verification.callbacks.VerifyRequestLambda
import app.verification.callbacks.VerifyResultListener
import app.verification.callbacks.VerifyRetryLambda
import app.verification.callbacks.VerificationViewModel
import deliveryman.indopaket.android.R
import deliveryman.indopaket.android.databinding.ActivityVerificationBinding
import deliveryman.indopaket.android.ui.base.timer.CounterDownDelegate
import deliveryman.indopaket.android.ui.base.timer.TimerJobService
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.result.ApiResult
import app.model.Verification as User
import deliveryman.indopaket.android.ui.auth.register.accountInfo.AccountInfoActivity
import deliveryman.indopaket.android.ui.auth.register.password.CreatePasswordActivity

class VerificationActivity : PopupActivity<ActivityVerificationBinding>() {

    override fun getPopupInflater(): (LayoutInflater) -> ActivityVerificationBinding = VerificationBindingInflater

    private val viewModel: VerificationViewModel by viewModel()

    override fun setupView2() {
        // pendingPhone is null when the extra is missing. The 13536 calls pass it through
        // orEmpty().
        viewModel.pendingPhone = intent.getStringExtra("email")

        bindingPopup.apply {
            // The caption resource is formatted with the email and then parsed as HTML in compact
            // mode.
            tvVerificationCaption.text = HtmlCompat.fromHtml(
                getString(R.string.verification_caption, intent.getStringExtra("email")),
                HtmlCompat.FROM_HTML_MODE_COMPACT
            )

            otpView.delegate = (object : OtpDelegate {
                override fun onOtpChanged(otp: String) {
                    // Each change overwrites pendingEmail with the current text, so submit always
                    // sees the latest code.
                    viewModel.pendingEmail = otp
                }

                override fun next() {
                    submit()
                }
            })

            countDownView.interval = 30
            // The timer job is scheduled during setup, so the countdown runs as soon as the screen
            // opens.
            countDownView.jobScheduler = TimerJobService.scheduleTimerJob(this@VerificationActivity)
            countDownView.delegate = (object : CounterDownDelegate {
                override fun onFinished() {
                    counterState(false)
                }
            })
            // The !! throws if the calling thread has no looper. Focus is requested 500 ms later
            // on that looper.
            Handler(Looper.myLooper()!!).postDelayed(Runnable { otpView.requestFocus() }, 500)

            tvResendOtp.setOnClickListener {
                val requestCode = intent.getIntExtra("requestCode", 0)
                if (requestCode == 13521) {
                    // The registration resend passes the email as token and the current OTP text
                    // as msisdn, the same pair that verifyRegister gets.
                    viewModel.registrationUseCase.requestRegister(
                        token = viewModel.pendingPhone,
                        msisdn = viewModel.pendingEmail
                    )
                        .onEach { processResend(it) }
                        .launchIn(lifecycleScope)
                }
                else if (requestCode == 13536) {
                    // The reset resend sends only the email, with null turned into an empty
                    // string.
                    viewModel.authUseCase.requestForgot(
                        token = viewModel.pendingPhone.orEmpty(),
                    )
                        .onEach { processResend(it) }
                        .launchIn(lifecycleScope)
                }
            }

            tvChangeEmail.setOnClickListener { showBlockUserDialog() }
        }
    }

    /**
     * Exactly one of the countdown row and the resend block is visible. true shows the countdown,
     * and false shows the resend block.
     */
    private fun counterState(show: Boolean) {
        bindingPopup.apply {
            if (show) {
                llCounter.visibility = View.VISIBLE
                clResend.visibility = View.GONE
            } else {
                llCounter.visibility = View.GONE
                clResend.visibility = View.VISIBLE
            }
        }
    }

    private fun showBlockUserDialog() {
        BaseConfirmationDialog(this).apply {
            listener = LoginRedirectAction(dialog = this, context = this@VerificationActivity)
            setLabels(
                title = R.string.dialog_register_cancel_title,
                message = R.string.dialog_register_cancel_message,
                action = R.string.btn_close
            )
        }
    }

    /**
     * A new ResendResultListener is built for every result the flow emits.
     */
    private fun processResend(result: ApiResult<User>){
        ResendResultListener(context = this).apply {
            handleResult(result)
        }
    }

    private fun processVerify(result: ApiResult<User>) {
        VerifyResultListener(context = this).apply {
            handleResult(result)
        }
    }

    private fun submit() {
        // Only a code of exactly 4 characters goes on. Null gives a null length, which is not 4.
        // For example, "123" does nothing and "1234" proceeds.
        if (viewModel.pendingEmail?.length == 4) {
            hideKeyboard()
            val requestCode = intent.getIntExtra("requestCode", 0)
            if (requestCode == 13521) {
                // The flow is observed as LiveData with this activity as owner, so results arrive
                // only while it is started. Each submit adds another observer.
                viewModel.registrationUseCase.verifyRegister(
                    token = viewModel.pendingPhone,
                    msisdn = viewModel.pendingEmail
                )
                    .asLiveData()
                    .observe(this, Observer(VerifyRequestLambda(this)))
            }
            else if (requestCode == 13536) {
                // Both values go through orEmpty(), so the reset verification never receives null.
                viewModel.authUseCase.verifyForgot(
                    token = viewModel.pendingPhone.orEmpty(),
                    msisdn = viewModel.pendingEmail.orEmpty()
                )
                    .asLiveData()
                    .observe(this, Observer(VerifyRetryLambda(this)))
            }
        }
    }

    override fun onBackPressed() {
        ConfirmationDialog(context = this).apply {
            listener = LoginRedirectListener(dialog = this, context = this@VerificationActivity)
            setTexts(
                title = R.string.dialog_cancel_registration_title,
                message = R.string.dialog_cancel_registration_message,
                positive = R.string.btn_back,
                negative = R.string.btn_yes_cancel
            )
        }
    }

    override fun onDestroy() {
        // The ?. skips cancellation when no scheduler was ever set.
        bindingPopup.countDownView.jobScheduler?.cancelAll()
        super.onDestroy()
    }

    override fun onStart() {
        // The countdown's stop flag follows the activity's visible lifetime: it is false from
        // onStart and true from onStop.
        bindingPopup.countDownView.stop = false
        super.onStart()
    }

    override fun onStop() {
        bindingPopup.countDownView.stop = true
        super.onStop()
    }

    /**
     * A new code was sent: the countdown shows again in place of the resend link.
     */
    fun restartCounter() {
        counterState(true)
        // The new scheduler replaces the stored one, so onDestroy cancels through this latest one.
        bindingPopup.countDownView.jobScheduler = TimerJobService.scheduleTimerJob(this)
    }

    /**
     * The code was accepted. Registration (13521) goes on to the account information, a password
     * reset (13536) to setting the new password; this screen closes.
     */
    fun openNextStep() {
        // An unknown code returns before finish(), so the screen stays open. Only 13536 forwards
        // the request code, which makes CreatePasswordActivity take its reset path.
        when (val requestCode = intent.getIntExtra("requestCode", 0)) {
            13521 -> startActivity(Intent(this, AccountInfoActivity::class.java))
            13536 -> startActivity(
                Intent(this, CreatePasswordActivity::class.java).putExtra("requestCode", requestCode)
            )
            else -> return
        }
        finish()
    }

    companion object VerificationLauncher {
        /**
         * Puts in both extras that setupView2, submit and openNextStep read. Here the email is
         * non-null, though the activity still copes with null.
         */
        fun start(activity: PopupActivity<*>, email: String, requestCode: Int) {
            Intent(activity, VerificationActivity::class.java).apply {
                putExtra("email", email)
                putExtra("requestCode", requestCode)
                ContextCompat.startActivity(activity, this, null)
            }
        }
    }

    /**
     * Passed as a plain function by getPopupInflater, and it only inflates the binding.
     */
    private object VerificationBindingInflater : (LayoutInflater) -> ActivityVerificationBinding {

        override fun invoke(layout: LayoutInflater): ActivityVerificationBinding {
            return ActivityVerificationBinding.inflate(layout)
        }
    }
}
