package app.usecase

import app.model.BookOrder
import app.model.CancelDelivery
import app.model.Photo
import app.result.ApiResult
import java.io.File
import kotlinx.coroutines.flow.Flow

/**
 * The steps an order goes through: booking, the location check, ready to deliver, the pickup,
 * delivery and return confirmations, cancelling, and the order photos.
 */
interface OrderProcessUseCase {
    fun bookOrders(orderIds: List<String>): Flow<ApiResult<BookOrder>>

    fun checkLocation(latitude: Double?, longitude: Double?, reasonId: Int?, action: String, orderId: String): Flow<ApiResult<Any>>

    fun markReady(orderId: String): Flow<ApiResult<Unit>>

    fun uploadImage(file: File): Flow<ApiResult<Photo>>

    fun confirmOrder(
        orderId: String,
        pickupPhotoId: String,
        latitude: Double?,
        longitude: Double?,
        paymentPhotoId: String?,
        paymentLatitude: Double?,
        paymentLongitude: Double?,
    ): Flow<ApiResult<Unit>>

    fun confirmDelivery(
        orderId: String,
        photoId: String?,
        latitude: Double?,
        longitude: Double?,
        paymentPhotoId: String,
        paymentLatitude: Double?,
        paymentLongitude: Double?,
        receiverName: String,
        note: String,
    ): Flow<ApiResult<Unit>>

    fun confirmReturn(
        orderId: String?,
        pin: String?,
        latitude: Double?,
        longitude: Double?,
        codAmount: String?,
        storeLatitude: Double?,
        storeLongitude: Double?,
    ): Flow<ApiResult<Any>>

    /**
     * Whether the store has received a returned order's COD money; refused while it has not.
     */
    fun codPaidStatus(orderId: String): Flow<ApiResult<Any?>>

    fun cancelPickup(latitude: Double?, longitude: Double?, reasonId: Int?, orderId: String, photoId: String?): Flow<ApiResult<Unit>>

    fun cancelDelivery(latitude: Double?, longitude: Double?, reasonId: Int?, orderId: String, photoId: String): Flow<ApiResult<CancelDelivery>>

    /**
     * Confirms a cancelled order back at the store.
     */
    fun cancelOrder(orderId: String, photoId: String?, latitude: Double?, longitude: Double?): Flow<ApiResult<Unit>>

    /**
     * Confirms a cancelled order back at the store without a photo or a location.
     */
    fun cancelOrder(orderId: String): Flow<ApiResult<Unit>> = cancelOrder(orderId, null, null, null)

    /**
     * Gives a picked-up order back to allocation: the pickup cancel without a reason, a position or
     * a photo other than [photoId].
     */
    fun cancelPickupOrder(orderId: String?, photoId: String?): Flow<ApiResult<Unit>> =
        cancelPickup(null, null, null, orderId.orEmpty(), photoId)
}
