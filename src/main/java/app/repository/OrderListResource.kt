/*
 * Loads the list of orders for the cancel flow into the cancel order local cache. createCall runs
 * the cancel order list call with no arguments. saveCallResult copies each OrderResponse into an
 * Order, taking the order, customer, store, pickup, cancel and payment fields. The delivery times,
 * delivery address and item lines are not set here.
 */
package app.repository

import resource.NetworkBoundResource
import app.model.Order
import app.remote.SessionRemoteDataSource
import app.remote.cancelOrderListSuspend
import app.response.OrderResponse
import app.response2.BaseUnpagedContentResponse
import app.result.ApiResult
import app.storage.SessionCache

internal class OrderListResource(
    val repository: OrderDataRepository,

    sessionLocalDataSource: SessionCache,
    sessionRemoteDataSource: SessionRemoteDataSource

) : NetworkBoundResource<List<Order>?, BaseUnpagedContentResponse<List<OrderResponse>>>(sessionLocalDataSource, sessionRemoteDataSource) {

    /**
     * Fixed at true, so shouldFetch never lets a cached list stand in for a network call.
     */
    private val alwaysFetch = true

    override suspend fun createCall(): ApiResult<BaseUnpagedContentResponse<List<OrderResponse>>> =
        repository.cancelOrderRemoteDataSource.getResult {
            repository.cancelOrderRemoteDataSource.cancelOrderListSuspend()
        }

    override fun loadFromDB(): List<Order>? =
        repository.cancelOrderLocalDataSource.cached

    override suspend fun saveCallResult(item: BaseUnpagedContentResponse<List<OrderResponse>>) {
        // With no data block, or no content inside it, nothing is saved and the previous cached
        // list stays.
        if (item.data != null) {
            val data = item.data?.content?.map {
                // The cancel fields take the response's cancel code, description and pin fields.
                Order(
                    orderId = it.orderId,
                    serviceType = it.serviceType,
                    orderStatus = it.orderStatus,
                    orderType = it.orderType,
                    salesOrderId = it.salesOrderId,
                    awbId = it.awbId,
                    awbIppId = it.awbIppId,
                    customerName = it.customerName,
                    customerPhoneNumber = it.customerPhoneNumber,
                    storeId = it.storeId,
                    storeName = it.storeName,
                    storeCode = it.storeCode,
                    codAmount = it.codAmount,
                    pickupAddress = it.pickupAddress,
                    pickupLatitude = it.pickupLatitude,
                    pickupLongitude = it.pickupLongitude,
                    pickupName = it.pickupName,
                    cancelCode = it.cancelCode,
                    cancelDescription = it.cancelDescription,
                    cancelPinType = it.cancelPinType,
                    cancelPin = it.cancelPin,
                    isBulky = it.isBulky,
                    isOrderReturn = it.isOrderReturn,
                    isCod = it.isCod,
                    channelOrder = it.channelOrder,
                    doorPickupPaymentStatus = it.doorPickupPaymentStatus
                )
            }
            // An empty content list is saved as an empty list.
            data?.let {
                (repository.cancelOrderLocalDataSource.save(it))
            }
        }
    }

    override fun shouldFetch(data: List<Order>?): Boolean {
        // Example: a cached list of five orders gives false for the first term and true for the
        // second, so the result is true; null or empty gives true through the first term.
        return data.isNullOrEmpty() || (!data.isNullOrEmpty() && alwaysFetch)
    }
}
