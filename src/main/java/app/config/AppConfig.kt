package app.config

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/**
 * The app's settings from Firebase Remote Config (defaults in res/xml/remote_config.xml).
 */
class AppConfig private constructor(private val remoteConfig: FirebaseRemoteConfig) {

    fun getString(key: String): String = remoteConfig.getString(key)

    fun isActive(key: String): Boolean = remoteConfig.getBoolean(key)

    fun getLong(key: String): Long = remoteConfig.getLong(key)

    companion object {
        fun getInstance() = AppConfig(FirebaseRemoteConfig.getInstance())

        /**
         * The same settings as [getInstance], under the property name some callers read.
         */
        @get:JvmName("instanceValue")
        val instance: AppConfig
            get() = getInstance()

        /**
         * The same settings as [getInstance], under the name other callers use.
         */
        fun get() = getInstance()
    }

    /** The current value of a setting read while the screen runs (such as latlng_delay). */
    fun getRealTimeConfig(key: String): String = getString(key)
}
