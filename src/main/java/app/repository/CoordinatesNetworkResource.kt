/*
 * Checks the clock-in distance for the given coordinates through the clock-in/out remote source
 * and returns the response's Boolean data as the result.
 */
package app.repository

import app.response2.BaseResponse
import app.storage.SessionCache
import app.remote.SessionRemoteDataSource
import app.result.ApiResult
import resource.SingleFetchResource
import app.remote.checkClockInDistance

class CoordinatesNetworkResource(
    val repository: ClockInOutRepository,
    val latitude: Double?,
    val longitude: Double?,
    localData: SessionCache,
    remoteData: SessionRemoteDataSource
): SingleFetchResource<BaseResponse<Boolean>, Any>(localData, remoteData) {

    /**
     * A response without data gives null, which the nullable Any result allows.
     */
    override suspend fun saveCallResult(item: BaseResponse<Boolean>): Any? {
        return item.data
    }

    override suspend fun fetchRemote(): ApiResult<BaseResponse<Boolean>> {
        // getResult wraps the call in an ApiResult. A null latitude or longitude is sent
        // unchanged.
        return repository.clockInOutRemoteDataSource.getResult {
            repository.clockInOutRemoteDataSource.checkClockInDistance(latitude, longitude)
        }
    }


}
