/*
 * Each override passes its arguments, unchanged and in the same order, to one OrderApi call and
 * casts the returned flow to the use case's result type. Nothing is cached between calls, so they
 * may come in any order. Since a Flow's type argument is erased, each cast succeeds when made; an
 * element of another type fails only where a collector uses it.
 */
package app.domain

import api.ImageUploadApi
import api.OrderApi
import api.ProfileDataApi
import app.model.BookOrder
import app.model.CancelDelivery
import app.model.PickupConfirmationOrder
import app.model.Photo
import app.result.ApiResult
import app.usecase.OrderProcessUseCase
import java.io.File
import kotlinx.coroutines.flow.Flow

/**
 * OrderProcessUseCase on the order-action facade (ClickRepository; its header maps each member to
 * its call). The COD-in-return status and the cancel-PIN check facades come with it; no screen
 * asks for them yet.
 */
@Suppress("UNCHECKED_CAST")
class DetailPresenter(
    private val api: OrderApi,
    private val profileDataApi: ProfileDataApi,
    private val imageUploadApi: ImageUploadApi,
) : OrderProcessUseCase {

    /**
     * Wraps each id in a PickupConfirmationOrder whose other six fields are null, so ["A","B"]
     * sends two such orders and an empty list sends an empty one.
     */
    override fun bookOrders(orderIds: List<String>) =
        api.syncOrders(orderIds.map { PickupConfirmationOrder(it, null, null, null, null, null, null) }) as Flow<ApiResult<BookOrder>>

    override fun checkLocation(latitude: Double?, longitude: Double?, reasonId: Int?, action: String, orderId: String) =
        api.pageOrders(latitude, longitude, reasonId, action, orderId) as Flow<ApiResult<Any>>

    /**
     * Only the order id is sent, and the Unit result carries no data.
     */
    override fun markReady(orderId: String) = api.cancelOrder(orderId) as Flow<ApiResult<Unit>>

    override fun uploadImage(file: File) = api.uploadOrderFile(file) as Flow<ApiResult<Photo>>

    /**
     * The pickup photo id is required, while the payment photo and its coordinates may be null.
     */
    override fun confirmOrder(
        orderId: String,
        pickupPhotoId: String,
        latitude: Double?,
        longitude: Double?,
        paymentPhotoId: String?,
        paymentLatitude: Double?,
        paymentLongitude: Double?,
    ) = api.updateOrder(orderId, pickupPhotoId, latitude, longitude, paymentPhotoId, paymentLatitude, paymentLongitude) as Flow<ApiResult<Unit>>

    /**
     * Unlike confirmOrder, the first photo id may be null but the payment photo id is required,
     * and receiverName and note go last.
     */
    override fun confirmDelivery(
        orderId: String,
        photoId: String?,
        latitude: Double?,
        longitude: Double?,
        paymentPhotoId: String,
        paymentLatitude: Double?,
        paymentLongitude: Double?,
        receiverName: String,
        note: String,
    ) = api.updateOrderDetails(
        orderId, photoId, latitude, longitude, paymentPhotoId, paymentLatitude, paymentLongitude, receiverName, note
    ) as Flow<ApiResult<Unit>>

    override fun confirmReturn(
        orderId: String?,
        pin: String?,
        latitude: Double?,
        longitude: Double?,
        codAmount: String?,
        storeLatitude: Double?,
        storeLongitude: Double?,
    ) = api.createOrder(orderId, pin, latitude, longitude, codAmount, storeLatitude, storeLongitude) as Flow<ApiResult<Any>>

    /**
     * The data type is Any?, so a success may carry null.
     */
    override fun codPaidStatus(orderId: String) = api.confirmOrder(orderId) as Flow<ApiResult<Any?>>

    /**
     * Unlike cancelDelivery, the photo id may be null here and the result has no data.
     */
    override fun cancelPickup(latitude: Double?, longitude: Double?, reasonId: Int?, orderId: String, photoId: String?) =
        api.estimateOrder(latitude, longitude, reasonId, orderId, photoId) as Flow<ApiResult<Unit>>

    override fun cancelDelivery(latitude: Double?, longitude: Double?, reasonId: Int?, orderId: String, photoId: String) =
        api.filterOrders(latitude, longitude, reasonId, orderId, photoId) as Flow<ApiResult<CancelDelivery>>

    override fun cancelOrder(orderId: String, photoId: String?, latitude: Double?, longitude: Double?) =
        api.submitOrder(orderId, photoId, latitude, longitude) as Flow<ApiResult<Unit>>
}
