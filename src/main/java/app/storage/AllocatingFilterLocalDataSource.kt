package app.storage

import android.content.SharedPreferences
import app.model.AllocatingFilter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Stores the allocating filter days as JSON under one fixed key.
 */
class AllocatingFilterLocalDataSource(preferenceStore: SharedPreferences) : ConfigurationCacheStore<List<AllocatingFilter>>(preferenceStore) {

    override fun getKey() = "allocatingFilter"

    override fun getValue(json: String): List<AllocatingFilter> {
        return Gson().fromJson(json, object : TypeToken<List<AllocatingFilter>>() {}.type)
    }
}
