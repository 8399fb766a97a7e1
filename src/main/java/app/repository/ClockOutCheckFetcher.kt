package app.repository

import app.storage.SessionCache
import app.remote.SessionRemoteDataSource
import app.response2.BaseResponse
import app.result.ApiResult
import resource.SingleFetchResource
import app.remote.clockOutCheck

/**
 * The clock-out check: whether the courier may clock out now. Only the payload is returned.
 */
class ClockOutCheckFetcher(
   private val repository: ClockInOutRepository,
   loc: SessionCache,
   remote: SessionRemoteDataSource
) : SingleFetchResource<BaseResponse<Boolean>, Any>(loc, remote) {

   override suspend fun saveCallResult(data: BaseResponse<Boolean>) =
      data.data

   override suspend fun fetchRemote(): ApiResult<BaseResponse<Boolean>> =
      repository.clockInOutRemoteDataSource.getResult { repository.clockInOutRemoteDataSource.clockOutCheck() }
}
