package app.repository

import app.remote.ConfirmReadyToDeliverOrder
import app.remote.SessionRemoteDataSource
import app.response2.BaseResponse
import app.storage.SessionCache

class ClearResource(
    private val repository: ProfileRepository,
    private val orderId: String,
    localDataSource: SessionCache,
    remoteDataSource: SessionRemoteDataSource
) : SingleFetchResource<Unit, Unit>(localDataSource, remoteDataSource) {

  override suspend fun fetchRemote(): BaseResponse<out Unit> {
    return repository.remoteDataSource.execute(ConfirmReadyToDeliverOrder(orderId))
  }

  /**
   * Always returns null and stores nothing; the request carries only orderId.
   */
  override suspend fun saveCallResult(response: BaseResponse<out Unit>): Unit? {
    return null
  }
}
