/*
 * Sends order, location and pricing details through ClickRepository's remoteDataSource and reports
 * only success or failure. saveCallResult maps every response to null.
 */
package app.repository

import resource.SingleFetchResource
import app.result.ApiResult
import app.remote.confirmPickupOrderV2
import app.remote.SessionRemoteDataSource
import app.response2.BaseResponse
import app.storage.SessionCache

class ProfileResource(
    private val repository: ClickRepository,
    private val orderId: String,
    private val pId: String,
    private val latitude: Double?,
    private val longitude: Double?,
    private val orderStatus: String?,
    private val distance: Double?,
    private val price: Double?,
    localDataSource: SessionCache,
    remoteDataSource: SessionRemoteDataSource
) : SingleFetchResource<BaseResponse<Any>, Unit>(localDataSource, remoteDataSource) {

  override suspend fun fetchRemote(): ApiResult<BaseResponse<Any>> {
    return repository.remoteDataSource.getResult {
        // The remote call takes its arguments in a different order from the constructor. Latitude,
        // longitude, distance and price come before orderId, pId and orderStatus, so any change to
        // either list must keep this mapping.
        repository.remoteDataSource.confirmPickupOrderV2(latitude, longitude, distance, price, orderId, pId, orderStatus)
    }
  }

  override suspend fun saveCallResult(response: BaseResponse<Any>): Unit? {
    return null
  }
}
