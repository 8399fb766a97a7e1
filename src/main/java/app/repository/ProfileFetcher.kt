package app.repository

import app.storage.SessionCache
import app.remote.SessionRemoteDataSource
import app.response.ClockInOutStoreResponse
import app.response2.BaseResponse
import app.model.ClockInOutStore
import app.result.ApiResult
import resource.SingleFetchResource

class ProfileFetcher(
   private val remote: ClockInOutRepository,
   loc: SessionCache,
   remoteSource: SessionRemoteDataSource
) : SingleFetchResource<BaseResponse<ClockInOutStoreResponse>, ClockInOutStore>
      (loc, remoteSource) {

   /**
    * A response without data yields null instead of a store.
    */
   override suspend fun saveCallResult(data: BaseResponse<ClockInOutStoreResponse>) =
      data.data?.run {
         ClockInOutStore(
            clockInStoreCode = clockInStoreCode, clockInStoreName = clockInStoreName,
            clockOutStoreCode = clockOutStoreCode, clockOutStoreName = clockOutStoreName,
            clockInStoreLatitude = clockInStoreLatitude, clockInStoreLongitude = clockInStoreLongitude,
            clockOutStoreLatitude = clockOutStoreLatitude, clockOutStoreLongitude = clockOutStoreLongitude,
            date = date, radius = radius
         )
      }

   override suspend fun fetchRemote(): ApiResult<BaseResponse<ClockInOutStoreResponse>> =
      remote.clockInOutRemoteDataSource.getClockInOutStore()
}
