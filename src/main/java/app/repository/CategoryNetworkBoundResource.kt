/*
 * Loads upcoming orders for one categoryId through the NetworkBoundResource base and caches them
 * as NextOrder slots. createCall sends categoryId with the remote list call. saveCallResult maps
 * each slot and its nested orders into model objects and stores the list. loadFromDB takes no
 * categoryId, so it returns whatever list the most recent save wrote, whichever categoryId that
 * list came from.
 */
package app.repository

import app.model.NextOrder
import app.model.Order
import app.remote.nextOrderListCall
import app.remote.SessionRemoteDataSource
import app.response.NextOrderResponse
import app.response2.BaseUnpagedContentResponse
import app.result.ApiResult
import app.storage.SessionCache
import resource.NetworkBoundResource

/**
 * Upcoming orders grouped into time slots for one categoryId, cached in repository.nextOrderLocalDataSource.
 */
internal class CategoryNetworkBoundResource(
    private val repository: OrderDataRepository,
    private val  categoryId: String,
    sessionLocalDataSource: SessionCache,
    sessionRemoteDataSource: SessionRemoteDataSource
) : NetworkBoundResource<List<NextOrder>, BaseUnpagedContentResponse<List<NextOrderResponse>>>(sessionLocalDataSource, sessionRemoteDataSource) {

    /**
     * Fixed at true, so shouldFetch returns true whatever the cache holds.
     */
    private val fetchWhenEmpty = true

    override suspend fun createCall(): ApiResult<BaseUnpagedContentResponse<List<NextOrderResponse>>> {

        // categoryId is sent unchanged on every call and is the only input that varies the
        // request.
        return repository.nextOrderRemoteDataSource.getResult { repository.nextOrderRemoteDataSource.nextOrderListCall(categoryId) }
    }

    /**
     * Returns the single cached slot list, or null when nothing has been saved yet.
     */
    override fun loadFromDB(): List<NextOrder>? {
        return repository.nextOrderLocalDataSource.cached
    }

    override suspend fun saveCallResult(item: BaseUnpagedContentResponse<List<NextOrderResponse>>) {

        // With no data in the response, the save is skipped and the earlier slots stay cached.
        val results =  item.data
        if (results != null) {
            // Each slot becomes one NextOrder with its start and end hour. The order list stays null when
            // the slot has no order list.
            val nextOrders = item.data?.content?.map{
                NextOrder(
                    slotStartHour = it.slotStartHour,
                    slotEndHour = it.slotEndHour,
                    orderMasterMobileViewBeanList = it.orderMasterMobileViewBeanList?.map {
                       // This mapping sets serverTime, startSlotHour, expiredDeliveryTime and
                       // doorPickupPaymentStatus but no order items or COD values, so those
                       // parameters take Order's defaults.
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
                            minDeliveryTime = it.minDeliveryTime,
                            maxDeliveryTime = it.maxDeliveryTime,
                           serverTime = it.serverTime,
                           startSlotHour = it.startSlotHour,
                            pickupAddress = it.pickupAddress,
                            pickupLatitude = it.pickupLatitude,
                            pickupLongitude = it.pickupLongitude,
                            pickupName = it.pickupName,
                            deliveryAddress = it.deliveryAddress,
                            deliveryLatitude = it.deliveryLatitude,
                            deliveryLongitude = it.deliveryLongitude,
                            isBulky = it.isBulky,
                            isOrderReturn = it.isOrderReturn,
                            isCod = it.isCod,
                            channelOrder =  it.channelOrder,
                           expiredDeliveryTime =  it.expiredDeliveryTime,
                           doorPickupPaymentStatus =  it.doorPickupPaymentStatus
                        )
                    }
                )
            }
            // Only a null content list skips the save, and an empty slot list is saved as it is.
            if (nextOrders != null) {
                repository.nextOrderLocalDataSource.save(nextOrders)
            }
        }

    }

    override fun shouldFetch(data: List<NextOrder>?): Boolean {
        // With fetchWhenEmpty true, null, empty and non-empty lists all give true, for example
        // [slot] gives false || (true && true).
        return data.isNullOrEmpty() || (!data.isNullOrEmpty() && fetchWhenEmpty)
    }
}
