package app.repository

import app.storage.SessionCache
import app.remote.SessionRemoteDataSource
import app.response2.BaseResponse
import z9.SingleFetchResource

class ListingFetcher(
   private val repository: ClockInOutRepository,
   loc: SessionCache,
   remote: SessionRemoteDataSource
) : SingleFetchResource<Any, Nothing, BaseResponse<Any>>(loc, remote) {

   override suspend fun saveCallResult(data: BaseResponse<Any>) =
      data.data

   /**
    * Takes no parameters, and callers receive only the unwrapped payload.
    */
   override suspend fun fetchRemote() =
      repository.clockInOutRemoteDataSource.fetchStores()
}
