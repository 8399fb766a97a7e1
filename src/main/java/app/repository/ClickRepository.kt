package app.repository

import android.content.Context
import app.model.PickupConfirmationOrder
import app.storage.SessionCache
import app.storage.UserInfoCache
import app.remote.OrderProcessRemoteDataSource
import app.remote.SessionRemoteDataSource
import kotlinx.coroutines.flow.Flow
import api.OrderApi
import java.io.File

/**
 * Each call builds a fresh resource. The properties are public because resources read them back
 * through the repository.
 *
 * The facade's member names do not tell the operation; each member runs the order-process call
 * whose inputs it carries:
 * createOrder = return confirmation, updateOrder = pickup confirmation, updateOrderDetails =
 * delivery confirmation, estimateOrder = pickup cancel, filterOrders = delivery cancel,
 * submitOrder = cancel confirmation, pageOrders = location check, rateOrder = pickup QR scan,
 * fetchOrder = delivery handshake status, cancelOrder = ready to deliver, confirmOrder = COD paid
 * status, syncOrders = book orders, uploadOrderFile = order photo upload.
 */
class ClickRepository(
      val sessionRemoteDataSource: SessionRemoteDataSource,
      val sessionLocalDataSource: SessionCache,
      val remoteDataSource: OrderProcessRemoteDataSource,
      val userInfoLocalDataSource: UserInfoCache,
      val context: Context,
   ) : OrderApi {

   override fun createOrder(
      orderId: String?,
      vehicle: String?,
      latitude: Double?,
      longitude: Double?,
      clusterCode: String?,
      destinationLatitude: Double?,
      destinationLongitude: Double?
   ): Flow<Any?> {
      // Order fields come before the two sources here, so this order must match
      // SaveLocationNetworkResource's constructor.
      return SaveLocationNetworkResource(
         this, orderId, vehicle, latitude, longitude, clusterCode, destinationLatitude, destinationLongitude,
         sessionLocalDataSource, sessionRemoteDataSource
      ).asFlow()
   }

   override fun cancelOrder(orderId: String) =
      ClearResource(this, orderId, sessionLocalDataSource, sessionRemoteDataSource).asFlow()

   override fun fetchOrder(orderId: String) =
      NotificationNetworkResource(this, orderId, sessionLocalDataSource, sessionRemoteDataSource).asFlow()

   /**
    * The file is handed over as is, and nothing here checks that it exists.
    */
   override fun uploadOrderFile(file: File) =
      UploadFileNetworkResource(this, file, sessionLocalDataSource, sessionRemoteDataSource).asFlow()

   override fun updateOrder(
      requestId: String,
      status: String,
      amount: Double?,
      price: Double?,
      notes: String?,
      latitude: Double?,
      longitude: Double?
   ) =
      ProfileResource(
         this, requestId, status, amount, price, notes, latitude, longitude,
         sessionLocalDataSource, sessionRemoteDataSource
      ).asFlow()

   override fun updateOrderDetails(
      orderId: String,
      status: String?,
      rating: Double?,
      purchasePrice: Double?,
      brand: String,
      listPrice: Double?,
      salePrice: Double?,
      payload: String,
      note: String
   ) =
      SubmitResource(
         this, orderId, status, rating, purchasePrice, brand, listPrice, salePrice,
         payload, note, sessionLocalDataSource, sessionRemoteDataSource
      ).asFlow()

   override fun rateOrder(requestId: String, rating: String) =
      BooleanNetworkResource(this, requestId, rating, sessionLocalDataSource, sessionRemoteDataSource).asFlow()

   override fun syncOrders(entities: List<PickupConfirmationOrder?>) =
      ListCacheResource(this, entities.mapNotNull { it?.orderId }, sessionLocalDataSource, sessionRemoteDataSource).asFlow()

   override fun filterOrders(
      latitude: Double?,
      longitude: Double?,
      radius: Int?,
      statuses: String,
      date: String,
   ) =
      TimedResource(
         this, sessionLocalDataSource, sessionRemoteDataSource, latitude, longitude,
         radius, statuses, date
      ).asFlow()

   override fun pageOrders(
      latitude: Double?,
      longitude: Double?,
      limit: Int?,
      sort: String,
      order: String,
   ) =
      DrawerContentBinding(
         this, sessionLocalDataSource, sessionRemoteDataSource, latitude, longitude,
         limit, sort, order
      ).asFlow()

   override fun estimateOrder(amount: Double?, fee: Double?, quantity: Int?, currency: String, orderId: String?) =
      ReturnResource(this, sessionLocalDataSource, sessionRemoteDataSource, amount, fee, quantity, currency, orderId).asFlow()

   override fun submitOrder(material: String, location: String?, weight: Double?, volume: Double?) =
      PointResource(this, material, location, weight, volume, sessionLocalDataSource, sessionRemoteDataSource).asFlow()

   override fun confirmOrder(paymentId: String) =
      ResetResource(this, paymentId, sessionLocalDataSource, sessionRemoteDataSource).asFlow()
}
