/*
 * Sends an order id, an optional pId and optional coordinates through ClickRepository's
 * remoteDataSource and reports only success or failure. The mapped result is always null.
 */
package app.repository

import resource.SingleFetchResource
import app.result.ApiResult
import app.remote.cancelConfirmationSuspend
import app.remote.SessionRemoteDataSource
import app.response2.BaseResponse
import app.storage.SessionCache

class PointResource(
    private val repository: ClickRepository,
    private val orderId: String,
    private val pId: String?,
    private val latitude: Double?,
    private val longitude: Double?,
    localDataSource: SessionCache,
    remoteDataSource: SessionRemoteDataSource
) : SingleFetchResource<BaseResponse<Any>, Unit>(localDataSource, remoteDataSource) {

  override suspend fun fetchRemote(): ApiResult<BaseResponse<Any>> {
    return repository.remoteDataSource.getResult {
        // The arguments follow the constructor order: orderId, pId, latitude, longitude. Null
        // coordinates are forwarded unchanged.
        repository.remoteDataSource.cancelConfirmationSuspend(orderId, pId, latitude, longitude)
    }
  }

  override suspend fun saveCallResult(response: BaseResponse<Any>): Unit? {
    return null
  }
}
