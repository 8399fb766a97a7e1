/*
 * Sends one order id through ClickRepository's remoteDataSource and returns only success or
 * failure. saveCallResult maps every response to null.
 */
package app.repository

import resource.SingleFetchResource
import app.result.ApiResult
import app.remote.checkPaidStatus
import app.remote.SessionRemoteDataSource
import app.response2.BaseResponse
import app.storage.SessionCache

class ResetResource(
    private val repository: ClickRepository,
    private val orderId: String,
    localDataSource: SessionCache,
    remoteDataSource: SessionRemoteDataSource
) : SingleFetchResource<BaseResponse<Any>, Unit>(localDataSource, remoteDataSource) {

  override suspend fun fetchRemote(): ApiResult<BaseResponse<Any>> {
    return repository.remoteDataSource.getResult { repository.remoteDataSource.checkPaidStatus(orderId) }
  }

  override suspend fun saveCallResult(response: BaseResponse<Any>): Unit? {
    return null
  }
}
