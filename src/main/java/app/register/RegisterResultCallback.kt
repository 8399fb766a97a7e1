/*
 * Routes registration results to RegisterActivity. Success opens the verification screen with the
 * entered email. Errors matching one of two exact server messages show a specific error dialog,
 * and loading replaces any current loader.
 */
package app.register

import deliveryman.indopaket.android.R
import deliveryman.indopaket.android.ui.auth.register.RegisterActivity
import deliveryman.indopaket.android.ui.auth.register.verification.VerificationActivity
import app.model.Verification
import api.Callback

class RegisterResultCallback(private val activity: RegisterActivity) : Callback<Verification?> {
    override fun success(data: Verification?) {
        activity.hideLoading()
        // A null Verification only hides the loader. The email is read from searchField's current
        // text, and binding4 must be non-null here or the !! throws.
        if (data != null) {
            val email = activity.binding4!!.searchField.text
            VerificationActivity.start(activity, email, 13521)
        }
    }

    fun onError(message: String?) {
        activity.hideLoading()
        // Only these two exact strings trigger a dialog, so any other message, or null, only hides
        // the loader. The first case offers the login button, which RegisterDialogAction treats as
        // a cue to go back.
        when (message) {
            "Email yang anda masukan sudah terverifikasi. Silakan login untuk menggunakan aplikasi." -> activity.processError(
                errorString = R.string.err_email_verified,
                errorMsg = message,
                buttonTextRes = R.string.btn_login
            )
            "Email yang anda masukan tidak terdaftar, silahkan hubungi admin." -> activity.processError(
                errorString = R.string.err_email_not_register,
                errorMsg = message,
                buttonTextRes = R.string.btn_close
            )
        }
    }

    fun showLoading() {
        // Any current loader is hidden before the wait message is shown.
        activity.hideLoading()
        activity.showLoading(R.string.please_wait)
    }

    fun hideLoading() {
        activity.hideLoading()
        activity.showSessionExpired()
    }
}
