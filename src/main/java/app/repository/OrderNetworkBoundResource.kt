/*
 * Loads order history through the NetworkBoundResource base and caches it as a list of Order
 * objects. createCall wraps the remote history call in an ApiResult. saveCallResult maps each
 * response, with its nested items, into an Order and stores the list, and loadFromDB reads that
 * list back.
 */
package app.repository

import app.model.Order
import app.model.OrderItems
import app.remote.orderHistorySuspend
import app.remote.SessionRemoteDataSource
import app.response.OrderResponse
import app.response2.BaseUnpagedContentResponse
import app.result.ApiResult
import app.storage.SessionCache
import resource.NetworkBoundResource

/**
 * Order history, cached in repository.orderHistoryLocalDataSource.
 */
internal class OrderNetworkBoundResource(
    private val repository: OrderDataRepository,
    sessionLocalDataSource: SessionCache,
    sessionRemoteDataSource: SessionRemoteDataSource
) : NetworkBoundResource<List<Order>, BaseUnpagedContentResponse<List<OrderResponse>>>(sessionLocalDataSource, sessionRemoteDataSource) {

    /**
     * Fixed at true, so every call to shouldFetch returns true.
     */
    private val fetchWhenEmpty = true

    override suspend fun createCall(): ApiResult<BaseUnpagedContentResponse<List<OrderResponse>>> {

        // The history call takes no arguments, so each refresh asks for the same history.
        return repository.orderHistoryRemoteDataSource.getResult { repository.orderHistoryRemoteDataSource.orderHistorySuspend() }
    }

    override fun loadFromDB(): List<Order>? {
        return repository.orderHistoryLocalDataSource.cached
    }

    override suspend fun saveCallResult(item: BaseUnpagedContentResponse<List<OrderResponse>>) {

        val results =  item.data
        // A response without data leaves the stored history as it was.
        if (results != null) {
            val orders = item.data?.content?.map{
                // The item list stays null when the response has none.
                val orderItems = it.orderItems?.map {
                    OrderItems(
                        id = it.id,
                        itemName = it.itemName,
                        itemCode = it.itemCode,
                        quantity = it.quantity
                    )
                }
                // orderId, serviceType, orderStatus and orderType are positional and must match
                // Order's constructor order. This mapping adds proof-of-work, cancel and bulky
                // fields but leaves out store name and code and the pickup address and
                // coordinates, which take Order's defaults.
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
                isCod = it.isCod,
                channelOrder =  it.channelOrder,
                    doorPickupPaymentStatus = it.doorPickupPaymentStatus,
                bulkyImageUrl = it.bulkyImageUrl,
                bulkyPow =  it.bulkyPow
                )
            }
            // Only a null content list skips the save, and an empty history is saved as empty.
            if (orders != null) {
                repository.orderHistoryLocalDataSource.save(orders)
            }
        }

    }

    override fun shouldFetch(data: List<Order>?): Boolean {
        // With fetchWhenEmpty true, null, empty and non-empty lists all give true.
        return data.isNullOrEmpty() || (!data.isNullOrEmpty() && fetchWhenEmpty)
    }
}
