package app.repository

import app.remote.DeliverConfirmationOrderContinuation
import app.remote.SessionRemoteDataSource
import app.response2.BaseResponse
import app.storage.SessionCache

class SubmitResource(
    private val repository: ProfileRepository,
    private val pId: String,
    private val orderId: String,
    private val latitude: Double?,
    private val longitude: Double?,
    private val distance: String,
    private val price: Double?,
    private val discount: Double?,
    private val note: String,
    private val sessionId: String,
    localDataSource: SessionCache,
    remoteDataSource: SessionRemoteDataSource
) : SingleFetchResource<Unit, Unit>(localDataSource, remoteDataSource) {

  /**
   * Argument order differs from the constructor: sessionId comes first, then pId, note and
   * orderId. Several are Strings, so a swap still compiles. Here distance is a String.
   */
  override suspend fun fetchRemote(): BaseResponse<out Unit> {
    return repository.remoteDataSource.execute(DeliverConfirmationOrderContinuation(
        sessionId, pId,
        note, orderId, latitude, longitude, distance, price, discount
    ))
  }

  override suspend fun saveCallResult(response: BaseResponse<out Unit>): Unit? {
    return null
  }
}
