/*
 * Turns forgot-password request outcomes into changes on ForgotPasswordActivity: each entry point
 * first clears the loading indicator, then shows progress, an error dialog, the session-expired
 * screen, or moves on to verification. Success opens VerificationActivity with the email typed
 * into the popup input.
 */
package forgotpassword

import deliveryman.indopaket.android.R
import deliveryman.indopaket.android.ui.auth.password.forgot.ForgotPasswordActivity
import deliveryman.indopaket.android.ui.auth.register.verification.VerificationActivity
import app.model.Verification
import app.result.Callback

class ForgotPasswordCallback(val activity: ForgotPasswordActivity) : Callback {

    fun showLoading() {
        activity.hideLoading()
        activity.showLoading(R.string.please_wait)
    }

    fun showError(errorMessage: String?) {
        activity.hideLoading()
        // Only the two exact message strings produce a dialog, the unverified one with a
        // verify-now button and the unregistered one with a close button; any other or null
        // message just hides loading.
        when (errorMessage) {
            "Email yang anda masukan belum diverifikasi, silahkan verifikasi sekarang." -> {
                activity.processError(
                    R.string.err_title_email_not_verified, errorMessage, R.string.btn_verify_now
                )
            }
            "Email yang anda masukan tidak terdaftar, silahkan hubungi admin." -> {
                activity.processError(
                    R.string.err_email_not_register, errorMessage, R.string.btn_close
                )
            }
        }
    }

    fun hideLoading() {
        activity.hideLoading()
        activity.showSessionExpired()
    }

    override fun success(result: Any?) {
        // The cast throws for a non-Verification result; a null result closes loading without
        // navigating, and 13536 is passed through unchanged.
        val responseData: Verification? = result as Verification?

        activity.hideLoading()
        if (responseData != null) {
            val emailAddress = activity.bindingPopup.input.text
            VerificationActivity.start(activity, emailAddress, 13536)
        }
    }
}
