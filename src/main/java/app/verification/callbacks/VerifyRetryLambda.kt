package app.verification.callbacks

import app.model.UserInfo
import app.result.ApiResult
import deliveryman.indopaket.android.ui.auth.register.verification.VerificationActivity

/**
 * Observes the password-reset code check and hands each result to [VerifyResultListener].
 */
class VerifyRetryLambda(private val activity: VerificationActivity) : (ApiResult<UserInfo>) -> Unit {
    override fun invoke(result: ApiResult<UserInfo>) {
        VerifyResultListener(activity).handleResult(result)
    }
}
