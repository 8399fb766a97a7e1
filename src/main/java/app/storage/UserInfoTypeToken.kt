package app.storage

import app.model.UserInfo
import reflect.TypeReference

/**
 * Subclassing keeps the generic type at runtime so Gson can build UserInfo.
 */
class UserInfoTypeToken: TypeReference<UserInfo>() {}
