/*
 * Shows the fetched user info and then sets up Firebase Cloud Messaging. On error, it still shows
 * whatever data the ApiResult carries and ignores the message.
 */
package app.orders

import app.result.ApiResult
import app.api.Callback
import app.model.UserInfo
import deliveryman.indopaket.android.ui.home.home.AllocatingOrderFragment

class UserInfoCallback(
    private val fragment: AllocatingOrderFragment,
    private val result: ApiResult<UserInfo>
) : Callback {
    override fun success(result: Any?) {
        val userInfo = result as UserInfo?
        fragment.showUserInfo(userInfo)
        fragment.setupFirebaseCloudMessaging()
    }

    fun onUserInfoError(error: String?) {
        fragment.showUserInfo(result.data)
    }
}
