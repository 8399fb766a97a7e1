package app.usecase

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
}
