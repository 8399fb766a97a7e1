/*
 * Sends a clock-in request with the token, coordinates, accuracy, distance and note through
 * ClockInOutRepository's clock-in/out remote source and returns only the response's data field. It
 * matches the clock-out fetcher except for the endpoint called.
 */
package app.repository

import app.storage.SessionCache
import app.remote.SessionRemoteDataSource
import app.response2.BaseResponse
import resource.SingleFetchResource
import app.remote.clockIn

class LocationFetcher(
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

   override suspend fun saveCallResult(data: BaseResponse<Any>) =
      data.data

   override suspend fun fetchRemote() =
      repository.clockInOutRemoteDataSource.getResult {
         repository.clockInOutRemoteDataSource.clockIn(
            token, latitude, longitude, accuracy, distance, note
         )
      }
}
