package app.repository

import app.model.Order
import app.model.OrderItems
import app.remote.OrderHistorySuspend
import app.remote.SessionRemoteDataSource
import app.response.OrderResponse
import app.response2.BaseUnpagedContentResponse
import app.storage.SessionCache
import resource.NetworkBoundResource

/**
 * Order history, cached in database.orderHistoryLocal.
 */
internal class OrderNetworkBoundResource(
    private val database: AppDatabase,
    sessionLocalDataSource: SessionCache,
    sessionRemoteDataSource: SessionRemoteDataSource
) : NetworkBoundResource<List<Order>, BaseUnpagedContentResponse<ContentListResponse<OrderResponse>>>(sessionLocalDataSource, sessionRemoteDataSource) {

    /**
     * Kept true, so history is fetched on every load.
     */
    private val fetchWhenEmpty = true

    override suspend fun createCall(): BaseUnpagedContentResponse<ContentListResponse<OrderResponse>>? {

        return database.orderHistoryRemote.getResult(OrderHistorySuspend(database.orderHistoryRemote))
    }

    override fun loadFromDB(): List<Order>? {
        return database.orderHistoryLocal.cached
    }

    override suspend fun saveCallResult(item: BaseUnpagedContentResponse<ContentListResponse<OrderResponse>>) {

        val results =  item.data
        if (results != null) {
            // Nothing is saved when the outer data or the inner list is missing. An empty list is
            // saved.
            val orders = item.data?.data?.map{
                val orderItems = it.orderItems?.map {
                    OrderItems(
                        id = it.id,
                        item_name = it.itemName,
                        item_code = it.itemCode,
                        quantity = it.quantity
                    )
                }
                // Unlike the other order mappings, this one carries the Pow and image URL fields,
                // cancelReason and lastStatusUpdatedTime. It has no coordinates or store name.
                Order(
                it.orderId,
                it.serviceType,
                it.orderStatus,
                it.orderType,
                salesOrderId = it.salesOrderId,
                awbId = it.awbId,
                awbIppId = it.awbIppId,
                customerName = it.customerName,
                storeId = it.storeId ,
                codAmount = it.codAmount,
                codImageUrl = it.codImageUrl,
                codPow = it.codPow,
                lastStatusUpdatedTime = it.lastStatusUpdatedTime,
                pickupName = it.pickupName,
                deliveryAddress = it.deliveryAddress,
                deliveryImageUrl = it.deliveryImageUrl,
                deliveryPow = it.deliveryPow,
                cancelReason = it.cancelReason,
                orderItems = orderItems,
                returnPin = it.returnPin,
                isBulky = it.isBulky,
                isOrderReturn = it.isOrderReturn,
                isOrderCod = it.isCod,
                channelOrder =  it.channelOrder,
                    doorPickupPaymentStatus = it.doorPickupPaymentStatus,
                bulkyImageUrl = it.bulkyImageUrl,
                bulkyPow =  it.bulkyPow
                )
            }
            if (orders != null) {
                database.orderHistoryLocal.save(orders)
            }
        }

    }

    override fun shouldFetch(data: List<Order>?): Boolean {
        // Always true while fetchWhenEmpty is true.
        return data.isNullOrEmpty() || (!data.isNullOrEmpty() && fetchWhenEmpty)
    }
}
