package app.repository

import app.response2.BaseResponse
import app.storage.SessionCache
import app.remote.SessionRemoteDataSource
import resource.ApiResult
import resource.SingleFetchResource

class PositionNetworkResource(
    val repository: ClockInOutRepository,
    val latitude: Double?,
    val longitude: Double?,
    localData: SessionCache,
    remoteData: SessionRemoteDataSource
): SingleFetchResource<BaseResponse<Any>, Any>(localData, remoteData) {

    /**
     * Returns the response data unchanged, which may be null.
     */
    override suspend fun saveCallResult(item: BaseResponse<Any>): Any? {
        return item.data
    }

    /**
     * Asks for the clock-out distance check. Null coordinates are sent as they are.
     */
    override suspend fun fetchRemote(): ApiResult<BaseResponse<Any>> {
        return repository.clockInOutRemoteDataSource.getResult {
            repository.clockInOutRemoteDataSource.checkClockOutDistance(latitude, longitude)
        }
    }


}
