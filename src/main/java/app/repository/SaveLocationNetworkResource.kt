/*
 * Sends a return confirmation to the click repository's remote source, made of the current and
 * destination coordinates, code, name and note. Only the request matters here, because
 * saveCallResult always returns null and so a successful call yields no result data.
 */
package app.repository

import app.response2.BaseResponse
import app.storage.SessionCache
import app.remote.SessionRemoteDataSource
import app.result.ApiResult
import resource.SingleFetchResource
import app.remote.returnConfirmationOrderV2

class SaveLocationNetworkResource(
    val repository: ClickRepository,
    val code: String?,
    val name: String?,
    val latitude: Double?,
    val longitude: Double?,
    val note: String?,
    val destinationLatitude: Double?,
    val destinationLongitude: Double?,
    localData: SessionCache,
    remoteData: SessionRemoteDataSource
): SingleFetchResource<BaseResponse<Any>, Any>(localData, remoteData) {

    override suspend fun saveCallResult(item: BaseResponse<Any>): Any? {
        return null
    }

    override suspend fun fetchRemote(): ApiResult<BaseResponse<Any>> {
        // The arguments follow the remote call's order: both coordinate pairs first, then code,
        // name and note. Any of them may be null.
        return repository.remoteDataSource.returnConfirmationOrderV2(
                latitude, longitude, destinationLatitude, destinationLongitude,
                code, name, note
        )
    }


}
