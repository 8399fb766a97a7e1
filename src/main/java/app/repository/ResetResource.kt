package app.repository

import app.remote.CheckPaidStatus
import app.remote.SessionRemoteDataSource
import app.response2.BaseResponse
import app.storage.SessionCache

class ResetResource(
    private val repository: ProfileRepository,
    private val orderId: String,
    localDataSource: SessionCache,
    remoteDataSource: SessionRemoteDataSource
) : SingleFetchResource<Unit, Unit>(localDataSource, remoteDataSource) {

  override suspend fun fetchRemote(): BaseResponse<out Unit> {
    return repository.remoteDataSource.execute(CheckPaidStatus(orderId))
  }

  /**
   * Always returns null and stores nothing; only orderId is sent with the request.
   */
  override suspend fun saveCallResult(response: BaseResponse<out Unit>): Unit? {
    return null
  }
}
