package app.repository

import app.remote.CancelConfirmationSuspend
import app.remote.SessionRemoteDataSource
import app.response2.BaseResponse
import app.storage.SessionCache

class PointResource(
    private val repository: ProfileRepository,
    private val orderId: String,
    private val pId: String,
    private val latitude: Double?,
    private val longitude: Double?,
    localDataSource: SessionCache,
    remoteDataSource: SessionRemoteDataSource
) : SingleFetchResource<Unit, Unit>(localDataSource, remoteDataSource) {

  /**
   * Latitude and longitude are forwarded as given, including null, and orderId and pId come first
   * in the request.
   */
  override suspend fun fetchRemote(): BaseResponse<out Unit> {
    return repository.remoteDataSource.execute(
        CancelConfirmationSuspend(orderId, pId, latitude, longitude)
    )
  }

  /**
   * Always returns null; nothing is stored.
   */
  override suspend fun saveCallResult(response: BaseResponse<out Unit>): Unit? {
    return null
  }
}
