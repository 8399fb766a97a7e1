/*
 * Keeps at most one clock-out draft, apart from the clock-in one because the keys differ.
 */
package app.storage

import android.content.SharedPreferences
import app.model.ClockInOutData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Stores the clock-out draft as JSON under one fixed key.
 */
class ClockOutLocalDataSource(sharedPreferences: SharedPreferences) : ConfigurationCacheStore<ClockInOutData>(sharedPreferences) {

    /**
     * A fixed key, so saving a second draft overwrites the first.
     */
    override fun getKey() = "clockOutData"

    override fun getValue(json: String): ClockInOutData {
        return Gson().fromJson(json, object : TypeToken<ClockInOutData>() {}.type)
    }

    /**
     * After this, getCached finds no string under the key and returns null.
     */
    fun clear() {
        save(null)
    }
}
