/*
 * Sends the device location to the tracker's remote source along with identity from the cached
 * user info and the cached configuration's second value as token. saveCallResult returns null, so
 * a successful send carries no data.
 */
package app.repository

import app.response2.BaseResponse
import app.storage.SessionCache
import app.remote.SessionRemoteDataSource
import app.result.ApiResult
import resource.SingleFetchResource
import app.remote.sendLocation

class UpdateConfigurationNetworkResource(
    val configuration: TrackerRepository,
    val latitude: Double,
    val longitude: Double,
    localData: SessionCache,
    remoteData: SessionRemoteDataSource
): SingleFetchResource<BaseResponse<Any>, Any>(localData, remoteData) {

    override suspend fun saveCallResult(item: BaseResponse<Any>): Any? {
        return null
    }

    override suspend fun fetchRemote(): ApiResult<BaseResponse<Any>> {
        val userInfo = configuration.userInfoLocalDataSource.cached
        val token = configuration.configurationLocalDataSource.cached?.second
        return configuration.remoteSource.getResult {
            // When user info is missing, nik and name fall back to empty text and the phone falls
            // back to "0". The timestamp is the current epoch time in milliseconds as a string.
            return@getResult configuration.remoteSource.sendLocation(
                    userInfo?.nik ?: "",
                    userInfo?.name ?: "",
                    latitude,
                    longitude,
                    userInfo?.phone ?: "0",
                    try { System.currentTimeMillis().toString() } catch (e: Exception) { "0" },
                    token
            )
        }
    }

}
