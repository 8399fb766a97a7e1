/*
 * Applies a password request's outcome to the create-password screen. Every path except loading
 * hides the loading indicator before showing the session-expired screen, a message or the success
 * screen.
 */
package register

import app.result.Callback
import deliveryman.indopaket.android.R
import deliveryman.indopaket.android.ui.auth.register.RegisterSuccessActivity
import deliveryman.indopaket.android.ui.auth.register.password.CreatePasswordActivity
import app.model.Session
import app.result.ApiResult

class PasswordCallback(
    private val activity: CreatePasswordActivity
) : Callback {

    fun showError(message: String) {
        activity.hideLoading()
        // Only this exact message text opens the session-expired screen; any other text, including
        // empty, becomes the title.
        when (message) {
            "Sesi anda telah berakhir." -> activity.showSessionExpired()
            else -> activity.showTitle(message)
        }
    }

    fun showLoading() {
        activity.showLoading(R.string.please_wait)
    }

    fun hideLoading() {
        activity.hideLoading()
    }

    override fun success(result: Any?) {
        val session = result as Session?
        activity.hideLoading()
        // The screen's requestCode extra, 0 when absent, picks the outcome. 13521 and 13536 each
        // open the success screen with that same code, and any other value only hides loading.
        when (activity.intent.getIntExtra("requestCode", 0)) {
            13521 -> {
                RegisterSuccessActivity.start(activity, 13521)
            }
            13536 -> {
                RegisterSuccessActivity.start(activity, 13536)
            }
            else -> Unit
        }
    }

    /**
     * Routes a set-password or reset-password result: loading shows the wait message, success
     * opens the success screen, an error shows its message and an ended session the expiry.
     */
    fun handleResult(result: ApiResult<*>) {
        // Statuses other than the three named here go to showError, with a null message passed as
        // empty text.
        when (result.status) {
            ApiResult.Status.LOADING -> showLoading()
            ApiResult.Status.SUCCESS -> success(result.data)
            ApiResult.Status.UNAUTHORIZED -> {
                hideLoading()
                activity.showSessionExpired()
            }
            else -> showError(result.message.orEmpty())
        }
    }
}
