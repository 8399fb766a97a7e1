/*
 * Sends a single order id through ClickRepository's remoteDataSource and reports only success or
 * failure. saveCallResult always returns null, so callers receive no payload.
 */
package app.repository

import resource.SingleFetchResource
import app.result.ApiResult
import app.remote.confirmReadyToDeliverOrder
import app.remote.SessionRemoteDataSource
import app.response2.BaseResponse
import app.storage.SessionCache

class ClearResource(
    private val repository: ClickRepository,
    private val orderId: String,
    localDataSource: SessionCache,
    remoteDataSource: SessionRemoteDataSource
) : SingleFetchResource<BaseResponse<Any>, Unit>(localDataSource, remoteDataSource) {

  override suspend fun fetchRemote(): ApiResult<BaseResponse<Any>> {
    // getResult wraps the raw call into the ApiResult type that fetchRemote must return.
    return repository.remoteDataSource.getResult { repository.remoteDataSource.confirmReadyToDeliverOrder(orderId) }
  }

  override suspend fun saveCallResult(response: BaseResponse<Any>): Unit? {
    return null
  }
}
