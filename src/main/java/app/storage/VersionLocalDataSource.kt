package app.storage

import android.content.SharedPreferences
import app.model.AppVersion
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Stores the last app version answer as JSON under one fixed key.
 */
class VersionLocalDataSource(preferenceStore: SharedPreferences) : ConfigurationCacheStore<AppVersion>(preferenceStore) {

    override fun getKey() = "appVersion"

    override fun getValue(json: String): AppVersion {
        return Gson().fromJson(json, object : TypeToken<AppVersion>() {}.type)
    }
}
