/*
 * Keeps at most one clock-in draft, read back through getCached and dropped by clear.
 */
package app.storage

import android.content.SharedPreferences
import app.model.ClockInOutData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Stores the clock-in draft as JSON under one fixed key.
 */
class ClockInLocalDataSource(sharedPreferences: SharedPreferences) : ConfigurationCacheStore<ClockInOutData>(sharedPreferences) {

    /**
     * Because the key is fixed, each save replaces the previous draft.
     */
    override fun getKey() = "clockInData"

    override fun getValue(json: String): ClockInOutData {
        return Gson().fromJson(json, object : TypeToken<ClockInOutData>() {}.type)
    }

    /**
     * save(null) removes the key, so getCached returns null until the next save.
     */
    fun clear() {
        save(null)
    }
}
