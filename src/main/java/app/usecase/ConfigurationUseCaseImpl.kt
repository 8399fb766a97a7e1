package app.usecase

import api.BalanceApi
import api.SessionApi
import app.model.AppVersion
import app.result.ApiResult
import com.google.gson.Gson
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map

/**
 * On SessionApi (stored token) and BalanceApi (app version, SessionRepositoryImpl).
 */
class ConfigurationUseCaseImpl(
    private val sessionApi: SessionApi,
    private val balanceApi: BalanceApi,
) : ConfigurationUseCase {

    @Suppress("UNCHECKED_CAST")
    override fun getConfiguration() = balanceApi.fetchBalance() as Flow<ApiResult<AppVersion?>>

    /**
     * Only the final result is emitted. A failed check gives no status, so the launch goes on.
     */
    override fun fetchConfiguration() = getConfiguration()
        .filter { it.status != ApiResult.Status.LOADING }
        .map { result ->
            val version = result.data
            (version?.let { Gson().toJsonTree(it).asJsonObject } ?: JsonObject()).apply {
                if (version != null) addProperty("status", !(version.forceUpdate == true && isNewer(version.version)))
            }
        }

    override fun updateToken(token: String) = sessionApi.setToken(token)

    override fun updateUserId(userId: String) = sessionApi.setUserId(userId)

    // Compares part by part with this app's version, as the App-Version header sends it.
    private fun isNewer(version: String): Boolean {
        val current = AppVersion.splitVersion("1.37.0")
        AppVersion.splitVersion(version).forEachIndexed { index, part ->
            val remote = part.toIntOrNull() ?: return false
            val own = current[index].toIntOrNull() ?: return false
            if (remote != own) return remote > own
        }
        return false
    }
}
