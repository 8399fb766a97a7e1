package app.repository

import app.storage.SessionCache
import app.remote.SessionRemoteDataSource
import app.response2.BaseResponse
import z9.SingleFetchResource

internal class RemoteSourceFetcher(
   private val repository: ClockInOutRepository,
   loc: SessionCache,
   remote: SessionRemoteDataSource
) : SingleFetchResource<Any, Nothing, BaseResponse<Any>>(loc, remote) {

   override suspend fun saveCallResult(data: BaseResponse<Any>) =
      data.data

   /**
    * There are no parameters, and only the payload of the status response is returned.
    */
   override suspend fun fetchRemote() =
      repository.clockInOutRemoteDataSource.fetchStatus()
}
