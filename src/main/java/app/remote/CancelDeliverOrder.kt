package app.remote

import app.request.OrderRequest

/**
 * Position goes into the driver's latitude/longitude and the order is named by its code; the reason
 * is sent as the reason id and the photo as the cancel photo. Neither id is checked here.
 */
suspend fun OrderProcessRemoteDataSource.cancelDeliverOrderV3 (
    latitude : Double?,
    longitude : Double?,
    reasonId: Int?,
    orderCode : String?,
    photoId: String?
) =
    apiService.cancelDelivery(
        OrderRequest(
            orderId = orderCode,
            cancelReasonId = reasonId,
            uploadedCancelPowId = photoId,
            driverLatitude = latitude, driverLongitude = longitude
        )
    )
