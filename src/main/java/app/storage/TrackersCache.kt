/*
 * Stores pending ClickTracker entries as a JSON list and gives each cache instance its own session
 * id.
 */
package app.storage

import android.app.Application
import android.content.SharedPreferences
import app.request.ClickTracker
import com.google.gson.Gson
import java.util.Date
import java.util.UUID

/**
 * Cache of the unsent tracker clicks under the "trackers" key.
 */
class TrackersCache(
    sharedPreferences: SharedPreferences,
    app: Application
): ConfigurationCacheStore<List<ClickTracker>>(sharedPreferences) {

    /**
     * A random UUID, a hyphen, then the creation time in epoch milliseconds, built anew for each
     * instance.
     */
    val sessionId = String.format("%s-%d", UUID.randomUUID().toString(), Date().time)

    override fun getKey() = "trackers"

    override fun getValue(json: String): List<ClickTracker> {
        return Gson().fromJson<List<ClickTracker>>(json, TrackerListTypeToken().type)
    }
}
