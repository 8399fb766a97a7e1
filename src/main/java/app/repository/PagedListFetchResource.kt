package app.repository

import app.storage.SessionCache
import app.remote.SessionRemoteDataSource
import app.response.OrderResponse
import app.model.Order
import app.model.OrderPage
import z9.NetworkBoundResource
import app.response2.ContentResponse
import app.response2.BaseContentResponse

class PagedListFetchResource(
   private val repository: OrderDataRepository,
   private val action: String?,
   private val page: Int,
   private val orderId: String?,
   private val status: Int?,
   loc: SessionCache,
   remote: SessionRemoteDataSource
) : NetworkBoundResource<OrderPage, Nothing,
      BaseContentResponse<ContentResponse<OrderResponse>>>
      (loc, remote) {

   /**
    * The cache type is a single OrderPage, so pages are not accumulated here.
    */
   override fun loadFromDB(): OrderPage? =
      repository.sessionLocal.cached

   /**
    * The cached page never prevents a request. Every collection fetches the requested page.
    */
   override fun shouldFetch(data: OrderPage?) =
      true

   override suspend fun fetchRemote() =
      repository.allocatingRemote.fetchOrderPage(action, page, orderId, status)
   
   override suspend fun saveCallResult(data: BaseContentResponse<ContentResponse<OrderResponse>>) {
      // A response without data saves nothing, and the last stored page remains.
      data.data?.run {
         // A null content list produces a page whose order list is null.
         OrderPage(
            content?.map {
               // The first nine arguments are positional and must follow Order's constructor
               // order. slaTime is stored as deliveryDurationTime.
               Order(
                  it.pickupLatitude,
                  it.pickupWhatsappMessageUrl,
                  it.deliveryNotes,
                  it.deliveryImageUrl,
                  it.deliveryAddress,
                  it.salesOrderId,
                  it.orderId,
                  it.serviceType,
                  it.channelOrder,
                  pickupPin = it.pickupPin,
                  pickupAddress = it.pickupWhatsappMessageUrl,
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
                  deliveryDurationTime = it.slaTime,
                  isBulky = it.isBulky,
                  isOrderReturn = it.isOrderReturn,
                  isCod = it.isCod,
                  orderType = it.orderType,
                  cancelCode = it.cancelCode
               )
            },
            additionalData, last, totalElements, totalPages
         ).run { repository.sessionLocal.save(this) }
      }
   }
}
