package app.storage

import android.content.SharedPreferences
import app.model.ValueHolder
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Stores the token pair and flag (ValueHolder) as JSON under one fixed key.
 */
class ConfigurationLocalDataSource(preferenceStore: SharedPreferences) : ConfigurationCacheStore<ValueHolder>(preferenceStore) {

    override fun getKey() = "configuration"

    override fun getValue(json: String): ValueHolder {
        return Gson().fromJson(json, object : TypeToken<ValueHolder>() {}.type)
    }
}
