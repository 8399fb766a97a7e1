/*
 * Supplies the cached in-return order list through the NetworkBoundResource base, which is handed
 * the session cache and session remote source. loadFromDB returns the cached list and shouldFetch
 * decides from it whether to refresh. createCall wraps the remote list call in an ApiResult.
 * saveCallResult turns each OrderResponse, with its nested items, into an Order and stores the
 * whole list.
 */
package app.repository

import app.model.Order
import app.model.OrderItems
import app.remote.inReturnOrderListCall
import app.remote.SessionRemoteDataSource
import app.response.OrderResponse
import app.response2.BaseUnpagedContentResponse
import app.result.ApiResult
import app.storage.SessionCache
import resource.NetworkBoundResource

/**
 * Cached list of in-return orders. It is read from and saved to repository.inReturnOrderLocalDataSource and
 * refreshed through repository.inReturnOrderRemoteDataSource.
 */
internal class CatalogNetworkBoundResource(
    private val repository: OrderDataRepository,
    sessionLocalDataSource: SessionCache,
    sessionRemoteDataSource: SessionRemoteDataSource
) : NetworkBoundResource<List<Order>, BaseUnpagedContentResponse<List<OrderResponse>>>(sessionLocalDataSource, sessionRemoteDataSource) {

    /**
     * Fixed at true, so shouldFetch returns true for every input, a non-empty cache included.
     */
    private val fetchWhenEmpty = true

    override suspend fun createCall(): ApiResult<BaseUnpagedContentResponse<List<OrderResponse>>> {

        // getResult and inReturnOrderListCall both run on the same remote data source, and
        // getResult turns the suspending call into an ApiResult.
        return repository.inReturnOrderRemoteDataSource.getResult { repository.inReturnOrderRemoteDataSource.inReturnOrderListCall() }
    }

    /**
     * May return null when nothing has been cached yet, and shouldFetch treats that the same as an
     * empty list.
     */
    override fun loadFromDB(): List<Order>? {
        return repository.inReturnOrderLocalDataSource.cached
    }

    override suspend fun saveCallResult(item: BaseUnpagedContentResponse<List<OrderResponse>>) {

        val results =  item.data
        // When the response has no data, nothing is written and the cached list stays as it was.
        if (results != null) {
            val orders = item.data?.content?.map{
                // The item list stays null, not empty, when the response carries no items.
                val orderItems = it.orderItems?.map {
                    OrderItems(
                        id = it.id,
                        itemName = it.itemName,
                        itemCode = it.itemCode,
                        quantity = it.quantity
                    )
                }
                // The first four arguments are positional, so they must stay in the order of
                // Order's constructor. Every Order parameter left out here must have a default
                // value for this call to compile.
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
                    storeName = it.storeName,
                    storeCode = it.storeCode,
                    codAmount = it.codAmount,
                    codPin = it.codPin,
                    codPaymentBiller = it.codPaymentBiller,
                    minDeliveryTime = it.minDeliveryTime,
                    maxDeliveryTime = it.maxDeliveryTime,
                    pickupAddress = it.pickupAddress,
                    pickupLatitude = it.pickupLatitude,
                    pickupLongitude = it.pickupLongitude,
                    pickupName = it.pickupName,
                    deliveryAddress = it.deliveryAddress,
                    deliveryLatitude = it.deliveryLatitude,
                    deliveryLongitude = it.deliveryLongitude,
                    deliveryNotes = it.deliveryNotes,
                    deliveryImageUrl = it.deliveryImageUrl,
                    orderItems = orderItems,
                    returnPin = it.returnPin,
                    isBulky = it.isBulky,
                    isOrderReturn = it.isOrderReturn,
                    isCod = it.isCod,
                    channelOrder =  it.channelOrder
                )
            }
            // A null content list skips the save, but an empty one is still saved as an empty
            // list.
            if (orders != null) {
                repository.inReturnOrderLocalDataSource.save(orders)
            }
        }

    }

    override fun shouldFetch(data: List<Order>?): Boolean {
        // Traced with fetchWhenEmpty true: null gives true from the first clause, an empty list
        // gives true, and a list with one order gives false || (true && true), which is true.
        return data.isNullOrEmpty() || (!data.isNullOrEmpty() && fetchWhenEmpty)
    }
}
