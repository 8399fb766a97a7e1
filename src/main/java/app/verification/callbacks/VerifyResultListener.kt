package app.verification.callbacks

import app.result.ApiResult
import deliveryman.indopaket.android.R
import deliveryman.indopaket.android.ui.auth.register.verification.VerificationActivity

/**
 * Result of checking the entered code: while it runs the wait message shows; a correct code moves
 * on to the next step of the flow the screen serves (registration or password reset); an error is
 * shown as the title and an ended session as expired.
 */
class VerifyResultListener(private val context: VerificationActivity) {
    fun handleResult(result: ApiResult<*>) {
        when (result.status) {
            ApiResult.Status.LOADING -> context.showLoading(R.string.please_wait)
            ApiResult.Status.SUCCESS -> {
                context.hideLoading()
                context.openNextStep()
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
