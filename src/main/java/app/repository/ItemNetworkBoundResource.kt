/*
 * Loads pickup orders for a startDate to endDate range through the NetworkBoundResource base.
 * createCall sends the two dates unchanged to the remote list call. saveCallResult maps every
 * OrderResponse into an Order, including contact numbers, messaging URLs and payment fields, and
 * stores the list. Unlike the other order resources here, the caller chooses fetchWhenEmpty, and
 * that choice decides whether a non-empty cache is refreshed.
 */
package app.repository

import app.model.Order
import app.remote.pickupOrderListCall
import app.remote.SessionRemoteDataSource
import app.response.OrderResponse
import app.response2.BaseUnpagedContentResponse
import app.result.ApiResult
import app.storage.SessionCache
import resource.NetworkBoundResource

/**
 * Pickup orders for a start and end date, cached in repository.pickupOrderLocalDataSource.
 */
internal class ItemNetworkBoundResource(
    private val repository: OrderDataRepository,
    private val fetchWhenEmpty: Boolean,
    private val  startDate: String,
    private val endDate: String,
    sessionLocalDataSource: SessionCache,
    sessionRemoteDataSource: SessionRemoteDataSource
) : NetworkBoundResource<List<Order>, BaseUnpagedContentResponse<List<OrderResponse>>>(sessionLocalDataSource, sessionRemoteDataSource) {

    /**
     * startDate and endDate are passed on as given, with no parsing or checking here.
     */
    override suspend fun createCall(): ApiResult<BaseUnpagedContentResponse<List<OrderResponse>>> {

        return repository.pickupOrderRemoteDataSource.getResult { repository.pickupOrderRemoteDataSource.pickupOrderListCall(startDate, endDate) }
    }

    /**
     * The cache holds no dates, so a list saved for one range is returned for any other range
     * until the next save.
     */
    override fun loadFromDB(): List<Order>? {
        return repository.pickupOrderLocalDataSource.cached
    }

    override suspend fun saveCallResult(item: BaseUnpagedContentResponse<List<OrderResponse>>) {

        // A response without data leaves the cache untouched.
        val results =  item.data
        if (results != null) {
            val orders = item.data?.content?.map{
                // All arguments are named, so their order here does not matter. This mapping sets
                // no orderItems and no COD values, and Order's defaults fill those in.
                Order(
                    orderId = it.orderId,
                    serviceType = it.serviceType,
                    orderStatus = it.orderStatus,
                    orderType =  it.orderType,
                        salesOrderId = it.salesOrderId,
                        awbId = it.awbId,
                        awbIppId = it.awbIppId,
                    customerName = it.customerName,
                        customerPhoneNumber = it.customerPhoneNumber,
                        storeId = it.storeId ,
                        storeName = it.storeName,
                        storeCode = it.storeCode,
                        minDeliveryTime = it.minDeliveryTime,
                        maxDeliveryTime = it.maxDeliveryTime,
                        serverTime = it.serverTime,
                        expiredDeliveryTime = it.expiredDeliveryTime,
                        pickupAddress = it.pickupAddress,
                        pickupLatitude = it.pickupLatitude,
                        pickupLongitude = it.pickupLongitude,
                        pickupName = it.pickupName,
                        pickupNotes = it.pickupNotes,
                        pickupPhoneNumber = it.pickupPhoneNumber,
                        deliveryAddress = it.deliveryAddress,
                        deliveryLatitude = it.deliveryLatitude,
                        deliveryLongitude = it.deliveryLongitude,
                        isBulky = it.isBulky,
                        isOrderReturn = it.isOrderReturn,
                        isCod = it.isCod,
                        channelOrder =  it.channelOrder,
                        pickupWhatsappMessageUrl = it.pickupWhatsappMessageUrl,
                        customerWhatsappMessageUrl = it.customerWhatsappMessageUrl,
                        customerPickupWhatsappMessageUrl = it.customerPickupWhatsappMessageUrl,
                        doorPickupPaymentStatus = it.doorPickupPaymentStatus,
                        doorPickupPaymentValue = it.doorPickupPaymentValue
                    )
            }
            // A null content list skips the save, while an empty list is saved and becomes the
            // cached list.
            if (orders != null) {
                repository.pickupOrderLocalDataSource.save(orders)
            }
        }

    }

    /**
     * Null or empty data always gives true. For a non-empty list the result equals fetchWhenEmpty:
     * [order] with true gives true, and [order] with false gives false || (true && false), which
     * is false.
     */
    override fun shouldFetch(data: List<Order>?): Boolean {
        return data.isNullOrEmpty() || (!data.isNullOrEmpty() && fetchWhenEmpty)
    }
}
