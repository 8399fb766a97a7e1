/*
 * Keeps the Session both in memory and as JSON in shared preferences under "Session", the same
 * string getKey returns. Reads prefer the in-memory copy; otherwise the stored JSON is parsed
 * again on each call, without filling the in-memory copy.
 */
package app.storage

import android.content.SharedPreferences
import androidx.core.content.edit
import app.model.Session
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class SessionCache(
    val sharedPreferences: SharedPreferences
) : ConfigurationCacheStore<Session>(sharedPreferences) {

    var cachedSession: Session? = null

    override fun getKey() = "Session"

    override fun getCached(): Session? {
        if (cachedSession != null) { return cachedSession }
        val cachedValue = sharedPreferences.getString("Session", null)
        if (cachedValue.isNullOrEmpty()) return null
        return Gson().fromJson<Session>(cachedValue, SessionCacheTypeToken().type)
    }

    fun save(value: Session?) {
        // A null session is ignored, so this never clears the stored one.
        if (value == null) return
        this.cachedSession = value
        sharedPreferences.edit {
            putString("Session", Gson().toJson(value))
        }
    }

    override fun getValue(json: String): Session {
        return Gson().fromJson<Session>(json, SessionTypeToken().type)
    }

    // Untyped entry point of the base store, forwards to the typed save
    override fun save(value: Any?) {
        save(value as Session?)
    }

    class SessionCacheTypeToken: TypeToken<Session>() {}
}
