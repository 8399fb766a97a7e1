/*
 * Sends one request built from an order id, a pId and an optional order status through the auth
 * remote data source, and reports only success or failure. saveCallResult always returns null, so
 * callers get no payload and nothing is written here.
 */
package app.repository

import resource.SingleFetchResource
import app.result.ApiResult
import app.remote.changePasswordCall
import app.remote.SessionRemoteDataSource
import app.response2.BaseResponse
import app.storage.SessionCache

class ActionResource(
    private val repository: AuthRepository,
    private val orderId: String,
    private val pId: String,
    private val orderStatus: String?,
    localDataSource: SessionCache,
    remoteDataSource: SessionRemoteDataSource
) : SingleFetchResource<BaseResponse<Any>, Unit>(localDataSource, remoteDataSource) {

  override suspend fun fetchRemote(): ApiResult<BaseResponse<Any>> {
    // getResult turns the raw call into the ApiResult that fetchRemote must return. A null
    // orderStatus is forwarded unchanged.
    return repository.authRemoteDataSource.getResult { repository.authRemoteDataSource.changePasswordCall(orderId, pId, orderStatus) }
  }

  override suspend fun saveCallResult(response: BaseResponse<Any>): Unit? {
    return null
  }

}
