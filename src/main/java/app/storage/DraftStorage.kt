/*
 * Persists a single Boolean under the isLogin key through the JSON base store.
 */
package app.storage

import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Stores the login flag under one fixed key.
 */
class DraftStorage(sharedPreferences: SharedPreferences) : ConfigurationCacheStore<Boolean>(sharedPreferences) {

    override fun getKey() = "isLogin"

    override fun getValue(json: String): Boolean {
        // Gson reads the stored text "true" or "false" back into a Boolean.
        return Gson().fromJson(json, object : TypeToken<Boolean>() {}.type)
    }
}
