/*
 * Routes each profile ApiResult to the matching ProfileResultCallback method.
 */
package app.profile

import app.result.ApiResult
import app.result.ApiResult.Status as ApiResultStatus
import deliveryman.indopaket.android.ui.home.profile.HomeProfileFragment

class ProfileStateHandler(val profileFragment: HomeProfileFragment) :
    Function1<ApiResult<Any?>, Unit> {

    override fun invoke(result: ApiResult<Any?>) {
        // The callback holds no state of its own, so a fresh one per result behaves the same as a
        // shared one.
        val callback = ProfileResultCallback(profileFragment)
        // LOADING, SUCCESS, ERROR and UNAUTHORIZED each have a handler; any other status is
        // ignored.
        when (result.status) {
            ApiResultStatus.LOADING -> callback.showLoading()
            ApiResultStatus.SUCCESS -> callback.success(result.data)

            ApiResultStatus.ERROR -> callback.showError(result.message)
            ApiResultStatus.UNAUTHORIZED -> callback.showSessionExpired()
            else -> Unit
        }
    }
}
