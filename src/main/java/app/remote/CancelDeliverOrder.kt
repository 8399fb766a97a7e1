package app.remote

import app.request.OrderRequest

/**
 * Position goes into the driver's latitude/longitude and the order is named by its code; the reason
 * is sent as the reason id. Neither id is checked here.
 */
suspend fun OrderProcessRemoteDataSource.cancelDeliverOrderV3 (
    latitude : Double?,
    longitude : Double?,
    orderId: Int?,
    orderCode : String?,
    reason: String?
) =
    apiService.cancelDelivery(
        OrderRequest(
            orderId = orderCode,
            cancelReasonId = reason?.toIntOrNull(),
            driverLatitude = latitude, driverLongitude = longitude
        )
    )
