package app.storage

import android.content.SharedPreferences
import androidx.core.content.edit

/**
 * When the app next asks the courier to update: the update screen stores the time of the next
 * version check here.
 */
class ConfigurationDataStore(private val preferences: SharedPreferences) {

    /**
     * Milliseconds since the epoch; 0 while no check has been put off.
     */
    var nextVersionCheck: Long
        get() = preferences.getLong(KEY_NEXT_VERSION_CHECK, 0L)
        set(value) = preferences.edit { putLong(KEY_NEXT_VERSION_CHECK, value) }

    companion object {
        /**
         * One day, in milliseconds.
         */
        const val CHECK_VERSION_DAILY = 24L * 60 * 60 * 1000

        private const val KEY_NEXT_VERSION_CHECK = "next_version_check"
    }
}
