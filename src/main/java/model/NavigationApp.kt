package model

/**
 * A navigation app the courier can be sent to for directions, stored in the profile by [key].
 */
enum class NavigationApp(val key: String, private val appPackage: String) {
    Default("google_maps", "com.google.android.apps.maps"),
    Waze("waze", "com.waze");

    fun packageName(): String = appPackage
}

/**
 * The navigation apps by their stored key.
 */
object NavigationApps {
    val byKey: Map<String, NavigationApp> = NavigationApp.values().associateBy { it.key }
}

/**
 * The courier's chosen navigation app key. The profile the server sends carries no such choice,
 * so it is null and [NavigationApp.Default] applies.
 */
val app.model.UserInfo.navigationApp: String?
    get() = null
