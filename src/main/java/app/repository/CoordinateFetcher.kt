/*
 * Sends a clock-out request with the token, coordinates, accuracy, distance and note through
 * ClockInOutRepository's clock-in/out remote source, as a single fetch with no cache read.
 */
package app.repository

import app.storage.SessionCache
import app.remote.SessionRemoteDataSource
import app.response2.BaseResponse
import resource.SingleFetchResource
import app.remote.clockOut

class CoordinateFetcher(
    private val repository: ClockInOutRepository,
    private val token: String?,
    private val latitude: Double?,
    private val longitude: Double?,
    private val accuracy: Double?,
    private val distance: Double?,
    private val note: String?,
    loc: SessionCache,
    remote: SessionRemoteDataSource
) : SingleFetchResource<BaseResponse<Any>, Any>(loc, remote) {

    /**
     * Only the response's data field is returned; the envelope is dropped.
     */
    override suspend fun saveCallResult(data: BaseResponse<Any>) =
        data.data

    override suspend fun fetchRemote() =
        repository.clockInOutRemoteDataSource.getResult {
            repository.clockInOutRemoteDataSource.clockOut(
                token, latitude, longitude, accuracy, distance, note
            )
        }
}
