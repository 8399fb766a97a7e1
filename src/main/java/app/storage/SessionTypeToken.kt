/*
 * Gson type token for Session, used by SessionCache.getValue.
 */
package app.storage

import app.model.Session
import com.google.gson.reflect.TypeToken

class SessionTypeToken: TypeToken<Session>() {}
