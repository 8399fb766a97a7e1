package app.repository

import app.remote.CancelPickupOrder
import app.remote.SessionRemoteDataSource
import app.response2.BaseResponse
import app.storage.SessionCache

class ReturnResource(
    private val repository: ProfileRepository,
    localDataSource: SessionCache,
    remoteDataSource: SessionRemoteDataSource,
    private val latitude: Double?,
    private val longitude: Double?,
    private val quantity: Int?,
    private val orderId: String,
    private val pId: String
) : SingleFetchResource<Unit, Unit>(localDataSource, remoteDataSource) {

  /**
   * The request gets latitude, longitude, quantity, orderId and pId in that order; the data
   * sources come earlier in the constructor and are not sent.
   */
  override suspend fun fetchRemote(): BaseResponse<out Unit> {
    return repository.remoteDataSource.execute(
        CancelPickupOrder(latitude, longitude, quantity, orderId, pId)
    )
  }

  /**
   * Always returns null; nothing is stored.
   */
  override suspend fun saveCallResult(response: BaseResponse<out Unit>): Unit? {
    return null
  }
}
