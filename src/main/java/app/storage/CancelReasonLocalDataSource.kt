package app.storage

import android.content.SharedPreferences
import app.model.Reason
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Stores the cancel reasons as JSON under one fixed key.
 */
class CancelReasonLocalDataSource(sharedPreferences: SharedPreferences) : ConfigurationCacheStore<List<Reason>>(sharedPreferences) {

    override fun getKey() = "cancelReasons"

    override fun getValue(json: String): List<Reason> {
        return Gson().fromJson(json, object : TypeToken<List<Reason>>() {}.type)
    }
}
