/*
 * Sends a delivery confirmation built from pId, order id, coordinates, distance, price, discount,
 * note and sessionId through ClickRepository's remoteDataSource. It reports only success or
 * failure, since saveCallResult returns null.
 */
package app.repository

import resource.SingleFetchResource
import app.result.ApiResult
import app.remote.deliverConfirmationOrderV2
import app.remote.SessionRemoteDataSource
import app.response2.BaseResponse
import app.storage.SessionCache

class SubmitResource(
    private val repository: ClickRepository,
    private val pId: String,
    private val orderId: String?,
    private val latitude: Double?,
    private val longitude: Double?,
    private val distance: String,
    private val price: Double?,
    private val discount: Double?,
    private val note: String,
    private val sessionId: String,
    localDataSource: SessionCache,
    remoteDataSource: SessionRemoteDataSource
) : SingleFetchResource<BaseResponse<Any>, Unit>(localDataSource, remoteDataSource) {

  override suspend fun fetchRemote(): ApiResult<BaseResponse<Any>> {
    // This call is not wrapped in getResult; deliverConfirmationOrderV2 returns the ApiResult
    // itself. The arguments are reordered: sessionId, pId and note come first, then orderId,
    // coordinates, distance, price and discount.
    return repository.remoteDataSource.deliverConfirmationOrderV2(
        sessionId, pId,
        note, orderId, latitude, longitude, distance, price, discount
    )
  }

  override suspend fun saveCallResult(response: BaseResponse<Any>): Unit? {
    return null
  }
}
