package app.repository

import app.remote.ConfirmPickupOrder
import app.remote.SessionRemoteDataSource
import app.response2.BaseResponse
import app.storage.SessionCache

class ProfileResource(
    private val repository: ProfileRepository,
    private val orderId: String,
    private val pId: String,
    private val latitude: Double?,
    private val longitude: Double?,
    private val orderStatus: String,
    private val distance: Double?,
    private val price: Double?,
    localDataSource: SessionCache,
    remoteDataSource: SessionRemoteDataSource
) : SingleFetchResource<Unit, Unit>(localDataSource, remoteDataSource) {

  /**
   * The request order differs from the constructor: position, distance and price come first, then
   * orderId, pId and orderStatus. Arguments are positional, so keep them aligned.
   */
  override suspend fun fetchRemote(): BaseResponse<out Unit> {
    return repository.remoteDataSource.execute(
        ConfirmPickupOrder(latitude, longitude, distance, price, orderId, pId, orderStatus)
    )
  }

  override suspend fun saveCallResult(response: BaseResponse<out Unit>): Unit? {
    return null
  }
}
