/*
 * Caches the list of Notification values in one preference entry; each save overwrites it.
 */
package app.storage

import android.content.SharedPreferences
import app.model.Notification
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Stores the inbox messages as JSON under one fixed key.
 */
class NotificationLocalDataSource(sharedPreferences: SharedPreferences) : ConfigurationCacheStore<List<Notification>>(sharedPreferences) {

    override fun getKey() = "notifications"

    override fun getValue(json: String): List<Notification> {
        // A stored empty list "[]" parses back to an empty list; getCached returns null only for a
        // missing or empty string.
        return Gson().fromJson(json, object : TypeToken<List<Notification>>() {}.type)
    }
}
