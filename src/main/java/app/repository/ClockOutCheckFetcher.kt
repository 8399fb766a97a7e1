package app.repository

import app.storage.SessionCache
import app.remote.SessionRemoteDataSource
import app.response2.BaseResponse
import app.result.ApiResult
import app.remote.clockOutCheck

/**
 * The clock-out check: the clock-in check's fetcher asking whether the courier may clock out now.
 */
class ClockOutCheckFetcher(
   private val repository: ClockInOutRepository,
   loc: SessionCache,
   remote: SessionRemoteDataSource
) : RemoteSourceFetcher(repository, loc, remote) {

   override suspend fun fetchRemote(): ApiResult<BaseResponse<Boolean>> =
      repository.clockInOutRemoteDataSource.getResult { repository.clockInOutRemoteDataSource.clockOutCheck() }
}
