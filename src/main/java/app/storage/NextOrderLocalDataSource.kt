/*
 * Caches a list of NextOrder values as one preference entry; each save replaces the whole list.
 */
package app.storage

import android.content.SharedPreferences
import app.model.NextOrder
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Stores the next-slot orders as JSON under one fixed key.
 */
class NextOrderLocalDataSource(sharedPreferences: SharedPreferences) : ConfigurationCacheStore<List<NextOrder>>(sharedPreferences) {

    override fun getKey() = "nextOrderList"

    override fun getValue(json: String): List<NextOrder> {
        // The anonymous TypeToken keeps the list's element type, so Gson builds NextOrder objects
        // rather than generic maps.
        return Gson().fromJson(json, object : TypeToken<List<NextOrder>>() {}.type)
    }
}
