/*
 * Fetches the clock-in/out store and converts the response payload into a ClockInOutStore with the
 * clock-in and clock-out store codes, names and coordinates, plus date and radius.
 */
package app.repository

import app.storage.SessionCache
import app.remote.SessionRemoteDataSource
import app.response.ClockInOutStoreResponse
import app.response2.BaseResponse
import app.model.ClockInOutStore
import resource.SingleFetchResource

class ProfileFetcher(
   private val remote: ClockInOutRepository,
   loc: SessionCache,
   remoteSource: SessionRemoteDataSource
) : SingleFetchResource<BaseResponse<ClockInOutStoreResponse>, ClockInOutStore>
      (loc, remoteSource) {

   override suspend fun saveCallResult(data: BaseResponse<ClockInOutStoreResponse>) =
      data.data?.run {
         // Values go in by position, so this order must stay aligned with ClockInOutStore's
         // constructor. A null payload gives null instead of a model.
         ClockInOutStore(
            clockInStoreCode, clockInStoreName, clockOutStoreCode, clockOutStoreName,
            clockInStoreLatitude, clockInStoreLongitude, clockOutStoreLatitude,
            clockOutStoreLongitude, date, radius
         )
      }

   override suspend fun fetchRemote() =
      remote.clockInOutRemoteDataSource.getClockInOutStore()
}
