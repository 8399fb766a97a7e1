package app.repository

import app.remote.ChangePasswordCall
import app.remote.SessionRemoteDataSource
import app.response2.BaseResponse
import app.storage.SessionCache

class ActionResource(
    private val repository: AuthRepository,
    private val orderId: String,
    private val pId: String,
    private val orderStatus: String,
    localDataSource: SessionCache,
    remoteDataSource: SessionRemoteDataSource
) : SingleFetchResource<Unit, Unit>(localDataSource, remoteDataSource) {

  override suspend fun fetchRemote(): BaseResponse<out Unit> {
    return repository.authRemoteDataSource.execute(ChangePasswordCall(orderId, pId, orderStatus))
  }

  /**
   * Always returns null and stores nothing, whatever the response contains; orderId, pId and
   * orderStatus are only sent, never kept.
   */
  override suspend fun saveCallResult(response: BaseResponse<out Unit>): Unit? {
    return null
  }

}
