/*
 * Loads a page of orders that are in delivery, using start and limit, and keeps them in the
 * in-delivery order local cache. createCall runs the remote list call inside getResult, and
 * loadFromDB reads the cached list. saveCallResult maps each OrderResponse to an Order that
 * carries delivery times, address, notes, item lines and payment fields. Whether a cached list is
 * enough is decided by the alwaysFetch value the caller passes in.
 */
package app.repository

import resource.NetworkBoundResource
import app.model.Order
import app.model.OrderItems
import app.remote.SessionRemoteDataSource
import app.remote.inDeliveryOrderListCall
import app.response.OrderResponse
import app.response2.BaseUnpagedContentResponse
import app.result.ApiResult
import app.storage.SessionCache

/**
 * alwaysFetch is supplied by the caller here, unlike the resources that fix it at true, so a
 * caller can let a non-empty cache skip the fetch.
 */
internal class OrderResource(
    val repository: OrderDataRepository,

    val alwaysFetch: Boolean,
    val start: String,
    val limit: String,

    sessionLocalDataSource: SessionCache,
    sessionRemoteDataSource: SessionRemoteDataSource

) : NetworkBoundResource<List<Order>?,  BaseUnpagedContentResponse<List<OrderResponse>>>(sessionLocalDataSource, sessionRemoteDataSource) {

    override suspend fun createCall(): ApiResult<BaseUnpagedContentResponse<List<OrderResponse>>> =
        repository.inDeliveryOrderRemoteDataSource.getResult {
            // start and limit are passed as strings, exactly as the caller gave them, with no
            // parsing or range check here.
            repository.inDeliveryOrderRemoteDataSource.inDeliveryOrderListCall(
                start,
                limit
            )
        }

    override fun loadFromDB(): List<Order>? {
        return repository.inDeliveryOrderLocalDataSource.cached
    }

    override suspend fun saveCallResult(item: BaseUnpagedContentResponse<List<OrderResponse>>) {
        // A null data block or null content saves nothing, and the earlier cached page stays.
        if (item.data != null) {
            val data = item.data?.content?.map {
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
                    codPaymentBiller = it.codPaymentBiller,
                    minDeliveryTime = it.minDeliveryTime,
                    maxDeliveryTime = it.maxDeliveryTime,
                    serverTime = it.serverTime,
                    slaTime = it.slaTime,
                    startSlotHour = it.startSlotHour,
                    endSlotHour = it.endSlotHour,
                    expiredDeliveryTime = it.expiredDeliveryTime,
                    pickupName = it.pickupName,
                    deliveryAddress = it.deliveryAddress,
                    deliveryLatitude = it.deliveryLatitude,
                    deliveryLongitude = it.deliveryLongitude,
                    deliveryNotes = it.deliveryNotes,
                    orderItems = it.orderItems?.map{
                        OrderItems(
                            id = it.id,
                            itemCode = it.itemCode,
                            itemName = it.itemName,
                            quantity = it.quantity
                        )
                    },
                    isBulky = it.isBulky,
                    isOrderReturn = it.isOrderReturn,
                    isCod = it.isCod,
                    whatsappMessageUrl = it.whatsappMessageUrl,
                    channelOrder = it.channelOrder,
                    deliveryType = it.deliveryType,
                    doorPickupPaymentStatus = it.doorPickupPaymentStatus,
                    doorPickupPaymentValue = it.doorPickupPaymentValue
                )
            }
            // The list is saved in the same order the response gave it.
            data?.let { (repository.inDeliveryOrderLocalDataSource.save(it)) }
        }
    }

    override fun shouldFetch(data: List<Order>?): Boolean {
        // Example: with alwaysFetch = false, a cached list of two orders gives false and the cache
        // is kept. A null or empty cache gives true. With alwaysFetch = true, the result is always
        // true.
        return data.isNullOrEmpty() || (!data.isNullOrEmpty() && alwaysFetch)
    }
}
