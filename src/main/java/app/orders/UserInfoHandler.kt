/*
 * Sends each user-info ApiResult to a UserInfoCallback built around that same result, so the error
 * path can show its data. Only SUCCESS and ERROR are handled.
 */
package app.orders

import app.result.ApiResult
import app.result.ApiResult.Status
import app.model.UserInfo
import deliveryman.indopaket.android.ui.home.home.AllocatingOrderFragment

class UserInfoHandler(private val fragment: AllocatingOrderFragment) :
    Function1<ApiResult<UserInfo>, Unit> {
    override fun invoke(result: ApiResult<UserInfo>) {
        val callback = UserInfoCallback(fragment, result)
        when (result.status) {
            Status.SUCCESS -> {
                callback.success(result.data)
            }
            Status.ERROR -> {
                callback.onUserInfoError(result.message)
            }
            else -> {}
        }
    }
}
