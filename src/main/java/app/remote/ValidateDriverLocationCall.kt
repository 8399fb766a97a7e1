/*
 * Asks the OrderApi to validate the driver's location for one order, with the token sent as its
 * own argument.
 */
package app.remote

import app.request.OrderRequest

/**
 * Null coordinates or reason pass through as they are; reasonId becomes cancelReasonId and
 * orderCode becomes orderId.
 */
suspend fun OrderProcessRemoteDataSource.validateDriverLocationCall(
    latitude: Double?,
    longitude: Double?,
    reasonId: Int?,
    token: String,
    orderCode: String,
) = apiService.validateLocation(
    token,
    OrderRequest(
        driverLatitude = latitude,
        driverLongitude = longitude,
        cancelReasonId = reasonId,
        orderId = orderCode
    )
)
