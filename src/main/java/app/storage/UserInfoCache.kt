/*
 * Stores the UserInfo as JSON under the fixed userInfo key and parses it back through
 * UserInfoTypeToken.
 */
package app.storage

import android.content.SharedPreferences
import app.model.UserInfo
import com.google.gson.Gson

class UserInfoCache(sharedPreferences: SharedPreferences) : ConfigurationCacheStore<UserInfo>(sharedPreferences) {
    override fun getKey() = "userInfo"

    override fun getValue(json: String): UserInfo {
        return Gson().fromJson<UserInfo>(json, UserInfoTypeToken().type)
    }
}
