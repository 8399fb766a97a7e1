package app.verification.callbacks

import app.result.ApiResult
import deliveryman.indopaket.android.R
import deliveryman.indopaket.android.ui.auth.register.verification.VerificationActivity

/**
 * Result of asking for a new verification code: while it runs the wait message shows; once sent
 * the countdown starts again; an error is shown as the title and an ended session as expired.
 */
class ResendResultListener(private val context: VerificationActivity) {
    fun handleResult(result: ApiResult<*>) {
        when (result.status) {
            ApiResult.Status.LOADING -> context.showLoading(R.string.please_wait)
            ApiResult.Status.SUCCESS -> {
                context.hideLoading()
                context.restartCounter()
            }
            ApiResult.Status.UNAUTHORIZED -> {
                context.hideLoading()
                context.showSessionExpired()
            }
            else -> {
                context.hideLoading()
                context.showTitle(result.message.orEmpty())
            }
        }
    }
}
