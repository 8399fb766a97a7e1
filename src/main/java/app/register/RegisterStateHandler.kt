/*
 * Dispatches each registration ApiResult by status to a new RegisterResultCallback. Success,
 * error, loading and unauthorized each map to one method, and other statuses do nothing.
 */
package app.register

import deliveryman.indopaket.android.ui.auth.register.RegisterActivity
import app.model.Verification
import app.result.ApiResult
import app.result.ApiResult.Status

class RegisterStateHandler(private val activity: RegisterActivity) : (ApiResult<Verification?>) -> Unit {
    override fun invoke(result: ApiResult<Verification?>) {
        val registerResultCallback = RegisterResultCallback(activity)
        when (result.status) {
            Status.SUCCESS -> registerResultCallback.success(result.data)
            Status.ERROR -> registerResultCallback.onError(result.message)
            Status.LOADING -> registerResultCallback.showLoading()
            // UNAUTHORIZED hides the loader and then shows the session-expired screen.
            Status.UNAUTHORIZED -> registerResultCallback.hideLoading()
            else -> Unit
        }
    }
}
