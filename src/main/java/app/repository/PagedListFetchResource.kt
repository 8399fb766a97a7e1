/*
 * Fetches one page of allocating orders for an action, page number, order id and optional status,
 * and caches it as a single AllocatingOrder in OrderDataRepository's order cache. The cached value
 * is read first and the remote list call always runs. The response's content, paging flag and
 * counts are then copied into the model before it is saved.
 */
package app.repository

import app.result.ApiResult
import app.storage.SessionCache
import app.remote.SessionRemoteDataSource
import app.response.OrderResponse
import app.model.Order
import app.model.AllocatingOrder
import app.remote.allocatingOrderListCall
import resource.NetworkBoundResource
import app.response2.BaseContentResponse

class PagedListFetchResource(
   private val repository: OrderDataRepository,
   private val action: String,
   private val page: Int,
   private val orderId: String,
   private val status: Int?,
   loc: SessionCache,
   remote: SessionRemoteDataSource
) : NetworkBoundResource<AllocatingOrder,
      BaseContentResponse<List<OrderResponse>>>
      (loc, remote) {

   /**
    * The cache type is a single AllocatingOrder, so pages are not accumulated here.
    */
   override fun loadFromDB(): AllocatingOrder? =
      repository.allocatingOrderLocalDataSource.cached

   /**
    * Returns true for any cache value, including null, so every load goes to the network.
    */
   override fun shouldFetch(data: AllocatingOrder?) =
      true

   override suspend fun createCall(): ApiResult<BaseContentResponse<List<OrderResponse>>> =
      repository.allocatingRemoteDataSource.getResult {
         // The page number is passed as given; no offset is applied here.
         repository.allocatingRemoteDataSource.allocatingOrderListCall(action, page, orderId, status)
      }
   
   override suspend fun saveCallResult(data: BaseContentResponse<List<OrderResponse>>) {
      // When the response has no data, this block does not run and nothing is saved.
      data.data?.run {
         // Inside this run, content, additionalData, last, totalElements and totalPages resolve on
         // the response data. They are passed by position, so their order must match
         // AllocatingOrder's constructor. A null content gives a null order list rather than an
         // empty one.
         AllocatingOrder(
            content?.map {
               // Each OrderResponse becomes one Order by copying same-named fields one to one. A
               // field added to both types must also be added here, or its value is not carried
               // over.
               Order(
                  pickupLatitude = it.pickupLatitude,
                  pickupWhatsappMessageUrl = it.pickupWhatsappMessageUrl,
                  deliveryNotes = it.deliveryNotes,
                  deliveryImageUrl = it.deliveryImageUrl,
                  deliveryAddress = it.deliveryAddress,
                  salesOrderId = it.salesOrderId,
                  orderId = it.orderId,
                  serviceType = it.serviceType,
                  channelOrder = it.channelOrder,
                  pickupPin = it.pickupPin,
                  pickupAddress = it.pickupAddress,
                  storeId = it.storeId,
                  awbId = it.awbId,
                  awbIppId = it.awbIppId,
                  customerName = it.customerName,
                  customerPhoneNumber = it.customerPhoneNumber,
                  storeName = it.storeName,
                  storeCode = it.storeCode,
                  codAmount = it.codAmount,
                  codPin = it.codPin,
                  codPaymentBiller = it.codPaymentBiller,
                  maxDeliveryTime = it.maxDeliveryTime,
                  minDeliveryTime = it.minDeliveryTime,
                  slaTime = it.slaTime,
                  isBulky = it.isBulky,
                  isOrderReturn = it.isOrderReturn,
                  isCod = it.isCod,
                  orderType = it.orderType,
                  orderStatus = it.orderStatus,
                  orderAssignmentType = it.orderAssignmentType,
                  serverTime = it.serverTime,
                  startSlotHour = it.startSlotHour,
                  endSlotHour = it.endSlotHour,
                  lastStatusUpdatedTime = it.lastStatusUpdatedTime,
                  expiredDeliveryTime = it.expiredDeliveryTime,
                  pickupLongitude = it.pickupLongitude,
                  pickupName = it.pickupName,
                  deliveryLatitude = it.deliveryLatitude,
                  deliveryLongitude = it.deliveryLongitude,
                  doorPickupPaymentStatus = it.doorPickupPaymentStatus,
                  cancelCode = it.cancelCode
               )
            },
            additionalData, last, totalElements, totalPages
         ).run { repository.allocatingOrderLocalDataSource.save(this) }
      }
   }
}
