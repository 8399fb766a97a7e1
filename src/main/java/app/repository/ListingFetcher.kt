/*
 * Fetches the clock-in/out store through ClockInOutRepository's remote source as a single fetch
 * and returns the raw response payload without turning it into a model.
 */
package app.repository

import app.storage.SessionCache
import app.remote.SessionRemoteDataSource
import app.response2.BaseResponse
import resource.SingleFetchResource
import app.response.ClockInOutStoreResponse

class ListingFetcher(
   private val repository: ClockInOutRepository,
   loc: SessionCache,
   remote: SessionRemoteDataSource
) : SingleFetchResource<BaseResponse<ClockInOutStoreResponse>, Any>(loc, remote) {

   override suspend fun saveCallResult(data: BaseResponse<ClockInOutStoreResponse>) =
      data.data

   override suspend fun fetchRemote() =
      repository.clockInOutRemoteDataSource.getClockInOutStore()
}
