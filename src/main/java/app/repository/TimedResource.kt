/*
 * Sends optional coordinates and quantity, an order id and a pId through ClickRepository's
 * remoteDataSource, then maps the reply's data into a CancelDelivery. Nothing is cached.
 */
package app.repository

import resource.SingleFetchResource
import app.result.ApiResult
import app.model.CancelDelivery
import app.remote.cancelDeliverOrderV3
import app.remote.SessionRemoteDataSource
import app.response.CancelDeliveryResponse
import app.response2.BaseResponse
import app.storage.SessionCache

/**
 * As in ReturnResource, the data sources come before the request fields, so callers passing
 * arguments by position must follow this order.
 */
class TimedResource(
    private val repository: ClickRepository,
    localDataSource: SessionCache,
    remoteDataSource: SessionRemoteDataSource,
    private val latitude: Double?,
    private val longitude: Double?,
    private val quantity: Int?,
    private val orderId: String,
    private val pId: String
) : SingleFetchResource<BaseResponse<CancelDeliveryResponse>, CancelDelivery>(localDataSource, remoteDataSource) {

  override suspend fun fetchRemote(): ApiResult<BaseResponse<CancelDeliveryResponse>> {
    return repository.remoteDataSource.getResult {
        repository.remoteDataSource.cancelDeliverOrderV3(latitude, longitude, quantity, orderId, pId)
    }
  }

  override suspend fun saveCallResult(response: BaseResponse<CancelDeliveryResponse>): CancelDelivery? {
    // Null data returns null. Otherwise the seven fields are copied by position, so their order
    // must match CancelDelivery's constructor.
    return response.data?.run {
      CancelDelivery(
          id,
          orderId,
          channelOrder,
          serviceType,
          awbId,
          orderStatus,
          customerCancelWhatsappMessageUrl
      )
    }
  }
}
