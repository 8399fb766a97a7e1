package app.repository

import android.content.Context
import app.storage.SessionCache
import app.storage.UserInfoCache
import app.remote.AllocatingOrderRemoteDataSource
import app.remote.SessionRemoteDataSource
import kotlinx.coroutines.flow.Flow
import api.OrderApi
import java.io.File

/**
 * Each call builds a fresh resource. The properties are public because resources read them back
 * through the repository.
 */
class ClickRepository(
      val sessionRemoteDataSource: SessionRemoteDataSource,
      val sessionLocalDataSource: SessionCache,
      val remoteDataSource: AllocatingOrderRemoteDataSource,
      val userInfoLocalDataSource: UserInfoCache,
      val context: Context,
   ) : OrderApi {

   override fun createOrder(
      address: String?,
      recipientCity: String?,
      latitude: Double?,
      longitude: Double?,
      recipientPhone: String?,
      value: Double?,
      weight: Double?
   ): Flow<Any> {
      // Order fields come before the two sources here, so this order must match SubmitResource's
      // constructor.
      return SubmitResource(
         this, address, recipientCity, latitude, longitude, recipientPhone, value, weight,
         sessionLocalDataSource, sessionRemoteDataSource
      ).flow
   }

   override fun searchOrders(
      latitude: Double?,
      longitude: Double?,
      status: Int?,
      s: String?,
      action: String?,
   ) =
      SearchOrdersResource(
         this, sessionLocalDataSource, sessionRemoteDataSource, latitude, longitude,
         status, s, action
      ).flow

   override fun cancelOrder(orderId: String?) =
      ClearResource(this, orderId, sessionLocalDataSource, sessionRemoteDataSource).flow

   override fun fetchOrder(orderId: String?) =
      ReturnResource(this, orderId, sessionLocalDataSource, sessionRemoteDataSource).flow

   /**
    * The file is handed over as is, and nothing here checks that it exists.
    */
   override fun uploadOrderFile(file: File) =
      UploadFileResource(this, file, sessionLocalDataSource, sessionRemoteDataSource).flow

   override fun updateOrder(
      orderId: String?,
      status: String?,
      latitude: Double?,
      longitude: Double?,
      note: String?,
      value: Double?,
      payment: Double?
   ) =
      ActionResource(
         this, orderId, status, latitude, longitude, note, value, payment,
         sessionLocalDataSource, sessionRemoteDataSource
      ).flow

   override fun updateOrderDetails(
      orderId: String?,
      orderDetailId: String?,
      length: Double?,
      height: Double?,
      width: String?,
      weight: Double?,
      weightPerUnit: Double?,
      description: String?,
      imageName: String?
   ) =
      TimedResource(
         this, orderId, orderDetailId, length, height, width, weight, weightPerUnit,
         description, imageName, sessionLocalDataSource, sessionRemoteDataSource
      ).flow

   override fun rateOrder(orderId: String?, ratingCode: String?) =
      PointResource(this, orderId, ratingCode, sessionLocalDataSource, sessionRemoteDataSource).flow

   /**
    * A null params list is forwarded unchanged.
    */
   override fun syncOrders(params: List<Any>?) =
      ListCacheResource(this, params, sessionLocalDataSource, sessionRemoteDataSource).flow

   override fun filterOrders(
      latitude: Double?,
      longitude: Double?,
      status: Int?,
      state: String?,
      action: String?,
   ) =
      FilterOrdersResource(
         this, sessionLocalDataSource, sessionRemoteDataSource, latitude, longitude,
         status, state, action
      ).flow

   /**
    * action and orderId are non-null here, unlike in the other operations.
    */
   override fun pageOrders(
      latitude: Double?,
      longitude: Double?,
      status: Int?,
      action: String,
      orderId: String,
   ) =
      DrawerContentBinding(
         this, sessionLocalDataSource, sessionRemoteDataSource, latitude, longitude,
         status, action, orderId
      ).flow

   override fun estimateOrder(orderId: String?, parcelDetailId: String?, length: Double?, height: Double?) =
      ProfileResource(this, orderId, parcelDetailId, length, height, sessionLocalDataSource, sessionRemoteDataSource).flow

   override fun confirmOrder(orderId: String?) =
      ResetResource(this, orderId, sessionLocalDataSource, sessionRemoteDataSource).flow
}
