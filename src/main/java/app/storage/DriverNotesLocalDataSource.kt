package app.storage

import android.content.SharedPreferences
import app.model.AdditionalNote
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Stores the driver notes as JSON under one fixed key.
 */
class DriverNotesLocalDataSource(prefs: SharedPreferences) : ConfigurationCacheStore<List<AdditionalNote>>(prefs) {

    override fun getKey() = "driverNotes"

    override fun getValue(json: String): List<AdditionalNote> {
        return Gson().fromJson(json, object : TypeToken<List<AdditionalNote>>() {}.type)
    }
}
