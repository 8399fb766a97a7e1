/*
 * Declares the Retrofit suspend endpoints the driver app calls: sign-in and password flows,
 * profile, attendance clock-in and clock-out, order lists, order actions, notifications and push
 * registration. Paths are relative and sit under several service prefixes (driver, order,
 * orderprocessor, tracking, notification, driverperformance), all resolved against one base URL.
 * Each reply is decoded into an envelope. BaseResponse wraps a single payload.
 * BaseUnpagedContentResponse or BaseUnpagedMessagesResponse wraps a whole list.
 * BaseContentResponse wraps a paged list. Most order actions post the same OrderRequest body, so
 * the path alone picks the action.
 */
package app.network

import app.request.AllocateOrdersRequest
import app.request.ChangePasswordRequest
import app.request.ClockInOutRequest
import app.request.EditProfileRequest
import app.request.LoginRequest
import app.request.LogoutRequest
import app.request.OrderRequest
import app.request.OrderTrackRequest
import app.request.RefreshTokenRequest
import app.request.RegistrationFcmRequest
import app.request.ResetPasswordCheckRequest
import app.request.ResetPasswordVerifyRequest
import app.request.ScanRequest
import app.request.SetPasswordRequest
import app.response.AdditionalNoteResponse
import app.response.AllocatingFilterResponse
import app.response.BookOrderResponse
import app.response.CancelDeliveryResponse
import app.response.CheckCancelResponse
import app.response.ClockInOutPhotoResponse
import app.response.ClockInOutStoreResponse
import app.response.CodInReturnStatusResponse
import app.response.DriverPerformanceResponse
import app.response.HandshakeResponse
import app.response.NextOrderResponse
import app.response.NotificationResponse
import app.response.OrderConfigsResponse
import app.response.OrderResponse
import app.response.PhotoResponse
import app.response.ReasonResponse
import app.response.ScanResponse
import app.response.SessionResponse
import app.response.UserInfoResponse
import app.response.VerificationResponse
import app.response.VersionResponse
import app.response2.BaseContentResponse
import app.response2.BaseResponse
import app.response2.BaseUnpagedContentResponse
import app.response2.BaseUnpagedMessagesResponse
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Every method returns retrofit2 Response, so a non-2xx status does not throw; callers must check
 * isSuccessful, because body() is null on failure and the error payload sits in errorBody().
 */
interface OrderApi {

    /**
     * login, setPassword, resetPassword and refreshToken all return a SessionResponse payload.
     */
    @POST("driver/api/mobile/login")
    suspend fun login(@Body request: LoginRequest): Response<BaseResponse<SessionResponse>>

    /**
     * The payload is typed Any, so no particular structure is mapped for it; the same holds for
     * every other endpoint declared with BaseResponse<Any>.
     */
    @POST("driver/api/mobile/logout")
    suspend fun logout(@Body request: LogoutRequest): Response<BaseResponse<Any>>

    /**
     * verifyReset and verifyAccount take the same request and return the same payload type; only
     * the path differs.
     */
    @POST("driver/api/mobile/verify-reset")
    suspend fun verifyReset(@Body request: ResetPasswordVerifyRequest): Response<BaseResponse<UserInfoResponse>>

    /**
     * checkVerification and checkResetPassword likewise share ResetPasswordCheckRequest and
     * VerificationResponse and differ only by path.
     */
    @POST("driver/api/mobile/verification-check")
    suspend fun checkVerification(@Body request: ResetPasswordCheckRequest): Response<BaseResponse<VerificationResponse>>

    @POST("driver/api/mobile/set-password")
    suspend fun setPassword(@Body request: SetPasswordRequest): Response<BaseResponse<SessionResponse>>

    @POST("driver/api/mobile/verify")
    suspend fun verifyAccount(@Body request: ResetPasswordVerifyRequest): Response<BaseResponse<UserInfoResponse>>

    @POST("driver/api/mobile/reset-password")
    suspend fun resetPassword(@Body request: SetPasswordRequest): Response<BaseResponse<SessionResponse>>

    @POST("driver/api/mobile/reset-password-check")
    suspend fun checkResetPassword(@Body request: ResetPasswordCheckRequest): Response<BaseResponse<VerificationResponse>>

    @POST("driver/api/mobile/change-password")
    suspend fun changePassword(@Body request: ChangePasswordRequest): Response<BaseResponse<Any>>

    @POST("driver/api/mobile/refresh")
    suspend fun refreshToken(@Body request: RefreshTokenRequest): Response<BaseResponse<SessionResponse>>

    /**
     * The only PUT in this interface; every other write is a POST.
     */
    @PUT("driver/api/mobile/me/edit")
    suspend fun editProfile(@Body request: EditProfileRequest): Response<BaseResponse<Any>>

    @GET("driver/api/mobile/me")
    suspend fun getDriverProfile(): Response<BaseResponse<UserInfoResponse>>

    @Multipart
    @POST("driver/api/mobile/upload/image")
    suspend fun uploadImage(
        @Part image: MultipartBody.Part,
    ): Response<BaseResponse<PhotoResponse>>

    /**
     * Posted to the orderprocessor service, not driver, with a second part named description; the
     * caller sets that RequestBody's media type.
     */
    @Multipart
    @POST("orderprocessor/api/mobile/orders/upload/image")
    suspend fun uploadOrderImage(
        @Part image: MultipartBody.Part,
        @Part("description") description: RequestBody,
    ): Response<BaseResponse<PhotoResponse>>

    /**
     * clockIn and clockOut take the same ClockInOutRequest as checkClockInDistance and
     * checkClockOutDistance.
     */
    @POST("driver/api/mobile/absensi/clock-in")
    suspend fun clockIn(@Body request: ClockInOutRequest): Response<BaseResponse<Any>>

    @POST("driver/api/mobile/absensi/clock-out")
    suspend fun clockOut(@Body request: ClockInOutRequest): Response<BaseResponse<Any>>

    /**
     * Returns ClockInOutPhotoResponse rather than the PhotoResponse the other two image uploads
     * use.
     */
    @Multipart
    @POST("driver/api/mobile/absensi/upload/image")
    suspend fun uploadAttendanceImage(
        @Part image: MultipartBody.Part,
    ): Response<BaseResponse<ClockInOutPhotoResponse>>

    /**
     * The Boolean payload carries the answer; on an error status body() is null, so no Boolean can
     * be read at all.
     */
    @POST("driver/api/mobile/absensi/clock-in/check-distance")
    suspend fun checkClockInDistance(@Body request: ClockInOutRequest): Response<BaseResponse<Boolean>>

    @POST("driver/api/mobile/absensi/clock-out/check-distance")
    suspend fun checkClockOutDistance(@Body request: ClockInOutRequest): Response<BaseResponse<Boolean>>

    /**
     * Takes no parameters; the request holds only what interceptors add, such as headers.
     */
    @GET("driver/api/mobile/absensi/clock-in-check")
    suspend fun checkClockIn(): Response<BaseResponse<Boolean>>

    @GET("driver/api/mobile/absensi/clock-out-check")
    suspend fun checkClockOut(): Response<BaseResponse<Boolean>>

    @GET("driver/api/mobile/absensi/store")
    suspend fun getAttendanceStore(): Response<BaseResponse<ClockInOutStoreResponse>>

    @GET("order/api/mobile/orders/pick-up?unpaged=true")
    suspend fun getPickUpOrders(
        @Query("type") type: String,
        @Query("numberId") numberId: String,
    ): Response<BaseUnpagedContentResponse<List<OrderResponse>>>

    /**
     * Same query scheme as getPickUpOrders; both strings are non-null, so both parameters are
     * always sent.
     */
    @GET("order/api/mobile/orders/in-delivery?unpaged=true")
    suspend fun getInDeliveryOrders(
        @Query("type") type: String,
        @Query("numberId") numberId: String,
    ): Response<BaseUnpagedContentResponse<List<OrderResponse>>>

    /**
     * The in-return, history and cancel lists take no filters and return the whole list in one
     * reply.
     */
    @GET("order/api/mobile/orders/in-return?unpaged=true")
    suspend fun getInReturnOrders(): Response<BaseUnpagedContentResponse<List<OrderResponse>>>

    @GET("order/api/mobile/orders/history?unpaged=true")
    suspend fun getOrderHistory(): Response<BaseUnpagedContentResponse<List<OrderResponse>>>

    @GET("order/api/mobile/orders/cancel?unpaged=true")
    suspend fun getCancelledOrders(): Response<BaseUnpagedContentResponse<List<OrderResponse>>>

    /**
     * Uses BaseUnpagedMessagesResponse, the only envelope of its kind here, and the notification
     * service prefix.
     */
    @GET("notification/api/mobile/message/inbox?unpaged=true")
    suspend fun getInboxMessages(): Response<BaseUnpagedMessagesResponse<List<NotificationResponse>>>

    /**
     * The one paged order list, decoded into BaseContentResponse. A null daysBefore leaves that
     * parameter out of the query: page 0, size 20, daysBefore null sends only type, page, size and
     * numberId.
     */
    @GET("order/api/mobile/v2/orders/allocating")
    suspend fun getAllocatingOrders(
        @Query("type") type: String,
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("numberId") numberId: String,
        @Query("daysBefore") daysBefore: Int?,
    ): Response<BaseContentResponse<List<OrderResponse>>>

    /**
     * Posts to the tracking service prefix, not orderprocessor.
     */
    @POST("tracking/api/mobile/orders/send-location")
    suspend fun sendLocation(@Body request: OrderTrackRequest): Response<BaseResponse<Any>>

    @GET("order/api/mobile/v2/orders/allocating/next-slot")
    suspend fun getNextSlot(
        @Query("salesOrderId") salesOrderId: String?,
    ): Response<BaseUnpagedContentResponse<List<NextOrderResponse>>>

    /**
     * Decoded into the paged BaseContentResponse envelope even though no page or size is sent.
     */
    @GET("order/api/mobile/order-allocating-filter-day")
    suspend fun getAllocatingFilterDays(): Response<BaseContentResponse<List<AllocatingFilterResponse>>>

    @GET("order/api/mobile/order-config")
    suspend fun getOrderConfig(): Response<BaseResponse<OrderConfigsResponse>>

    /**
     * The platform is fixed in the path, so this call only asks for the ANDROID record.
     */
    @GET("driver/api/mobile/app-version/ANDROID")
    suspend fun getAppVersion(): Response<BaseResponse<VersionResponse>>

    /**
     * Null orderStatus, orderType or channel values are left out of the query, but isCod is always
     * sent as true or false.
     */
    @GET("order/api/mobile/cancel-reasons")
    suspend fun getCancelReasons(
        @Query("orderStatus") orderStatus: String?,
        @Query("orderType") orderType: String?,
        @Query("channel") channel: String?,
        @Query("isCod") isCod: Boolean,
    ): Response<BaseUnpagedContentResponse<List<ReasonResponse>>>

    /**
     * orderType is non-null, so the filter is always sent.
     */
    @GET("order/api/mobile/driver-notes")
    suspend fun getDriverNotes(
        @Query("orderType") orderType: String,
    ): Response<BaseUnpagedContentResponse<List<AdditionalNoteResponse>>>

    /**
     * Read from the driverperformance service prefix, which no other endpoint here uses.
     */
    @GET("driverperformance/api/mobile/driver-insentif")
    suspend fun getDriverIncentive(): Response<BaseResponse<DriverPerformanceResponse>>

    /**
     * Although it only reads a status, it is a POST, because the order is identified through the
     * OrderRequest body.
     */
    @POST("orderprocessor/api/mobile/orders/hand-shake-status")
    suspend fun getHandShakeStatus(@Body request: OrderRequest): Response<BaseResponse<HandshakeResponse>>

    /**
     * Posts the same OrderRequest body and decodes the reply as CheckCancelResponse.
     */
    @POST("orderprocessor/api/mobile/orders/cancel/confirm/check-pin-status")
    suspend fun checkCancelPinStatus(@Body request: OrderRequest): Response<BaseResponse<CheckCancelResponse>>

    /**
     * With encoded = true the action is inserted as given: "pick-up" gives
     * validate-location/pick-up, and a value holding "/" adds path segments instead of being
     * escaped to %2F.
     */
    @POST("orderprocessor/api/mobile/orders/validate-location/{action}")
    suspend fun validateLocation(
        @Path(value = "action", encoded = true) action: String,
        @Body request: OrderRequest,
    ): Response<BaseResponse<Any>>

    // Pickup actions
    @POST("orderprocessor/api/mobile/orders/pickup/scan-qr-pickup")
    suspend fun scanQrPickup(@Body request: ScanRequest): Response<BaseResponse<ScanResponse>>

    /**
     * The API version is part of each path, so pickup, return and delivery go to v2, while
     * cancelDelivery and confirmCancel go to v3.
     */
    @POST("orderprocessor/api/v2/mobile/orders/pick-up")
    suspend fun submitPickUp(@Body request: OrderRequest): Response<BaseResponse<Any>>

    /**
     * Decoded as CodInReturnStatusResponse, while getCodPaidStatus leaves its payload untyped.
     */
    @POST("orderprocessor/api/mobile/orders/pickup/cod-return-status")
    suspend fun getCodReturnStatus(@Body request: OrderRequest): Response<BaseResponse<CodInReturnStatusResponse>>

    /**
     * Shares OrderRequest with the other pickup actions; the path alone marks the request as a
     * cancel.
     */
    @POST("orderprocessor/api/mobile/orders/pick-up/cancel")
    suspend fun cancelPickUp(@Body request: OrderRequest): Response<BaseResponse<Any>>

    /**
     * Posts OrderRequest; the payload type is Any, so nothing from the reply body is mapped.
     */
    @POST("orderprocessor/api/mobile/orders/ready-to-deliver")
    suspend fun markReadyToDeliver(@Body request: OrderRequest): Response<BaseResponse<Any>>

    // Return actions
    @POST("orderprocessor/api/v2/mobile/orders/return")
    suspend fun submitReturn(@Body request: OrderRequest): Response<BaseResponse<Any>>

    @POST("orderprocessor/api/mobile/orders/return/cod-paid-status")
    suspend fun getCodPaidStatus(@Body request: OrderRequest): Response<BaseResponse<Any>>

    // Delivery actions
    @POST("orderprocessor/api/v2/mobile/orders/delivery")
    suspend fun submitDelivery(@Body request: OrderRequest): Response<BaseResponse<Any>>

    /**
     * The only delivery action with a typed payload, CancelDeliveryResponse.
     */
    @POST("orderprocessor/api/v3/mobile/orders/delivery/cancel")
    suspend fun cancelDelivery(@Body request: OrderRequest): Response<BaseResponse<CancelDeliveryResponse>>

    /**
     * Takes the same OrderRequest as checkCancelPinStatus and decodes no typed payload.
     */
    @POST("orderprocessor/api/v3/mobile/orders/cancel/confirm")
    suspend fun confirmCancel(@Body request: OrderRequest): Response<BaseResponse<Any>>

    // Booking action
    @POST("orderprocessor/api/mobile/orders/allocating")
    suspend fun allocateOrders(@Body request: AllocateOrdersRequest): Response<BaseResponse<BookOrderResponse>>

    /**
     * orderId uses the default encoded = false, so reserved characters are escaped inside the
     * single path segment, unlike validateLocation's action.
     */
    @GET("order/api/mobile/v2/orders/is-indogrosir/{orderId}")
    suspend fun isIndogrosir(@Path("orderId") orderId: String): Response<BaseResponse<Boolean>>

    // FCM
    @POST("notification/api/mobile/push-notifications/fcm-registration")
    suspend fun registerFcmToken(@Body request: RegistrationFcmRequest): Response<BaseResponse<Boolean>>

}
