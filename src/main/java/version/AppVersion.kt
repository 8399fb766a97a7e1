package version

import network.NetworkConfig

/**
 * The app's version name as the profile screen shows it.
 */
object AppVersion {
    /**
     * The version name set at start-up, or the version the app sends in its App-Version header
     * while none is set.
     */
    fun get(): String = NetworkConfig.versionName.ifEmpty { "1.37.0" }
}
