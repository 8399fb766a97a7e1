/*
 * Sends optional coordinates and quantity, an order id and an optional pId through
 * ClickRepository's remoteDataSource. The mapped result is always null, so only success or failure
 * reaches the caller.
 */
package app.repository

import resource.SingleFetchResource
import app.result.ApiResult
import app.remote.cancelPickupOrder
import app.remote.SessionRemoteDataSource
import app.response2.BaseResponse
import app.storage.SessionCache

/**
 * Unlike most resources here, the two data sources come before the request fields. Callers that
 * pass arguments by position must follow this order.
 */
class ReturnResource(
    private val repository: ClickRepository,
    localDataSource: SessionCache,
    remoteDataSource: SessionRemoteDataSource,
    private val latitude: Double?,
    private val longitude: Double?,
    private val quantity: Int?,
    private val orderId: String,
    private val pId: String?
) : SingleFetchResource<BaseResponse<Any>, Unit>(localDataSource, remoteDataSource) {

  override suspend fun fetchRemote(): ApiResult<BaseResponse<Any>> {
    return repository.remoteDataSource.getResult {
        repository.remoteDataSource.cancelPickupOrder(latitude, longitude, quantity, orderId, pId)
    }
  }

  override suspend fun saveCallResult(response: BaseResponse<Any>): Unit? {
    return null
  }
}
