/*
 * Maps each ApiResult status from the forgot-password request to the matching
 * ForgotPasswordCallback method, building a fresh callback per result; UNAUTHORIZED ends on the
 * session-expired screen, and any other status is ignored.
 */
package forgotpassword

import deliveryman.indopaket.android.ui.auth.password.forgot.ForgotPasswordActivity
import app.result.ApiResult
import app.result.ApiResult.Status

class ForgotPasswordStateHandler(val activity: ForgotPasswordActivity) : (ApiResult<Any?>) -> Unit {

    override fun invoke(payload: ApiResult<Any?>) {

        val callback = ForgotPasswordCallback(activity)

        when (payload.status) {
            Status.SUCCESS -> {
                val successData = payload.data
                callback.success(successData)
            }
            Status.ERROR -> {
                val errorMessage = payload.message
                callback.showError(errorMessage)
            }
            Status.LOADING -> {
                callback.showLoading()
            }
            Status.UNAUTHORIZED -> {
                callback.hideLoading()
            }
            else -> Unit
        }
    }
}
