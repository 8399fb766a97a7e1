/*
 * A function object that hands each ApiResult straight to the activity's processSetPassword, with
 * no logic of its own.
 */
package register

import app.result.ApiResult
import deliveryman.indopaket.android.ui.auth.register.password.CreatePasswordActivity

class SetPasswordHandler(
    private val activity: CreatePasswordActivity
) : (ApiResult<String>) -> Unit {
    override fun invoke(result: ApiResult<String>) {
        activity.processSetPassword(result)
    }
}
