/*
 * Gson type token for UserInfo, used by UserInfoCache.getValue.
 */
package app.storage

import app.model.UserInfo
import com.google.gson.reflect.TypeToken

class UserInfoTypeToken: TypeToken<UserInfo>() {}
