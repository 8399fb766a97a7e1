package app.usecase

import android.content.SharedPreferences
import app.storage.ConfigurationDataStore
import org.koin.java.KoinJavaComponent
import app.model.AppVersion
import app.result.ApiResult
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.Flow

/**
 * The app-version check and the stored push token.
 */
interface ConfigurationUseCase {
    /**
     * The app version the server asks for (Home's version check).
     */
    fun getConfiguration(): Flow<ApiResult<AppVersion?>>

    /**
     * The launch check: the server's app version with "status" false when the server forces an
     * update to a version above this app's.
     */
    fun fetchConfiguration(): Flow<JsonObject?>

    /**
     * Stores a new push token.
     */
    fun updateToken(token: String)

    /**
     * Stores this device's id, which login, logout, location updates and the push registration send.
     */
    fun updateUserId(userId: String)

    /**
     * Puts the next version check [interval] milliseconds from now.
     */
    fun updateCheckVersionTime(interval: Long) {
        ConfigurationDataStore(KoinJavaComponent.get(SharedPreferences::class.java)).nextVersionCheck =
            System.currentTimeMillis() + interval
    }
}
