package app.storage

import android.content.SharedPreferences
import app.model.AllocatingOrder
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Stores the last page of allocating orders as JSON under one fixed key.
 */
class AllocatingOrderLocalDataSource(preferenceStore: SharedPreferences) : ConfigurationCacheStore<AllocatingOrder>(preferenceStore) {

    override fun getKey() = "allocatingOrder"

    override fun getValue(json: String): AllocatingOrder {
        return Gson().fromJson(json, object : TypeToken<AllocatingOrder>() {}.type)
    }
}
