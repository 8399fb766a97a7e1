package app.repository

import app.base.NetworkBoundResource
import app.model.Order
import app.remote.SessionRemoteDataSource
import app.response.OrderResponse
import app.response2.BaseUnpagedContentResponse
import app.storage.SessionCache

/**
 * Loads the cancel-order list through cancelOrderRemote and caches the mapped orders in
 * cancelOrderLocal.
 */
internal class OrderListResource(
    val repository: OrderDataRepository,

    sessionLocalDataSource: SessionCache,
    sessionRemoteDataSource: SessionRemoteDataSource

) : NetworkBoundResource<List<Order>?, BaseUnpagedContentResponse<OrderResponse>>(sessionLocalDataSource, sessionRemoteDataSource) {

    /**
     * Fixed true, so with the condition in shouldFetch every load refetches.
     */
    private val alwaysFetch = true

    override suspend fun fetchRemote(): BaseUnpagedContentResponse<OrderResponse>? =
        repository.cancelOrderRemote.getResult {
            repository.cancelOrderRemote.cancelOrderListSuspend()
        }

    override fun loadFromDB(): List<Order>? =
        repository.cancelOrderLocal.cached

    override suspend fun saveCallResult(item: BaseUnpagedContentResponse<OrderResponse>) {
        // Null data or null items saves nothing and keeps the previous cache. An empty items list
        // is still passed to save.
        if (item.data != null) {
            val data = item.data?.items?.map {
                // isLoadingCancel is reset to false for every saved order. The driver cancel
                // fields take the response's cancel code, description and pin fields.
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
                    pickupNote = it.pickupName,
                    cancelCodeDriver = it.cancelCode,
                    cancelNoteDriver = it.cancelDescription,
                    cancelTypeDriver = it.cancelPinType,
                    cancelCodeDriverReply = it.cancelPin,
                    isBulky = it.isBulky,
                    isReturn = it.isOrderReturn,
                    isCod = it.isCod,
                    salesChannel = it.channelOrder,
                    isLoadingCancel = false,
                    paymentStatus = it.doorPickupPaymentStatus
                )
            }
            data?.let {
                (repository.cancelOrderLocal.save(it))
            }
        }
    }

    override fun shouldFetch(data: List<Order>?): Boolean {
        // True for a null or empty cache and otherwise equal to alwaysFetch, so here it is always
        // true. Example: 5 cached orders still trigger a request.
        return data.isNullOrEmpty() || (!data.isNullOrEmpty() && alwaysFetch)
    }
}
