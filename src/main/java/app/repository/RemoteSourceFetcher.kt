/*
 * Calls the clock-in check endpoint through ClockInOutRepository's remote source and returns the
 * response's Boolean data field. The class is open, so subclasses can override either step.
 */
package app.repository

import app.storage.SessionCache
import app.remote.SessionRemoteDataSource
import app.response2.BaseResponse
import resource.SingleFetchResource
import app.remote.clockInCheck

open class RemoteSourceFetcher(
   private val repository: ClockInOutRepository,
   loc: SessionCache,
   remote: SessionRemoteDataSource
) : SingleFetchResource<BaseResponse<Boolean>, Any>(loc, remote) {

   override suspend fun saveCallResult(data: BaseResponse<Boolean>) =
      data.data

   override suspend fun fetchRemote() =
      repository.clockInOutRemoteDataSource.getResult { repository.clockInOutRemoteDataSource.clockInCheck() }
}
