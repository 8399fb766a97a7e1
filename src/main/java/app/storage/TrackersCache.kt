package app.storage

import android.app.Application
import android.content.SharedPreferences
import app.request.RequestManager
import com.google.gson.Gson
import java.util.Date
import java.util.UUID

/**
 * Cache of the tracker list under the "trackers" key; building it also initialises RequestManager.
 */
class TrackersCache(
    sharedPreferences: SharedPreferences,
    app: Application
): ConfigurationCacheStore<List<Tracker>>(sharedPreferences) {

    init {
        // The application context is passed so RequestManager holds no Activity.
        RequestManager.init(app.applicationContext)
    }

    /**
     * New per instance: a random UUID, "-", then epoch milliseconds, e.g. "<uuid>-1712345678901".
     */
    val sessionId = String.format("%s-%d", UUID.randomUUID().toString(), Date().time)

    override fun getKey() = "trackers"

    override fun getValue(json: String): List<Tracker> {
        return Gson().fromJson<List<Tracker>>(json, TrackerListTypeToken().type)
    }
}
