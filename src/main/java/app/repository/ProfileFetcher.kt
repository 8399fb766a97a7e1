package app.repository

import app.storage.SessionCache
import app.remote.SessionRemoteDataSource
import app.response.ClockInOutStoreResponse
import app.response2.BaseResponse
import app.model.ClockInOutStore
import z9.SingleFetchResource

internal class ProfileFetcher(
   private val remote: ClockInOutRepository,
   loc: SessionCache,
   remoteSource: SessionRemoteDataSource
) : SingleFetchResource<ClockInOutStore, Nothing, BaseResponse<ClockInOutStoreResponse>>
      (loc, remoteSource) {

   /**
    * A response without data yields null instead of a store.
    */
   override suspend fun saveCallResult(data: BaseResponse<ClockInOutStoreResponse>) =
      data.data?.run {
         // Arguments are positional, and the clock-out name comes before the clock-in name, so
         // keep this order matched to ClockInOutStore.
         ClockInOutStore(
            clockInStoreCode, clockOutStoreCode, clockOutStoreName, clockInStoreName,
            clockInStoreLatitude, clockInStoreLongitude, clockOutStoreLatitude,
            clockOutStoreLongitude, date, radius
         )
      }

   override suspend fun fetchRemote() =
      remote.clockInOutRemoteDataSource.fetchStore()
}
