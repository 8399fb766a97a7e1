/*
 * Behaves exactly like SetPasswordHandler: each ApiResult goes straight to processSetPassword.
 */
package register

import app.result.ApiResult
import deliveryman.indopaket.android.ui.auth.register.password.CreatePasswordActivity

class SetPasswordRetryHandler(
    private val activity: CreatePasswordActivity
) : (ApiResult<String>) -> Unit {
    override fun invoke(result: ApiResult<String>) {
        activity.processSetPassword(result)
    }
}
