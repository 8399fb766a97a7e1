package app.remote

import app.request.OrderRequest

/**
 * ProfileResource hands on the pickup confirmation as: position, payment photo position (accuracy,
 * altitude), order id (clientId), package photo id (note) and payment photo id (images).
 */
suspend fun OrderProcessRemoteDataSource.confirmPickupOrderV2 (
    latitude : Double?,
    longitude: Double?,
    accuracy: Double?,
    altitude: Double?,
    clientId : String?,
    note :String?,
    images :String?
) =
    apiService.submitPickUp(
        OrderRequest(
            orderId = clientId,
            driverLatitude = latitude, driverLongitude = longitude,
            pickupPowId = note, pickupPowLatitude = latitude, pickupPowLongitude = longitude,
            pickupPowPaymentId = images, pickupPowPaymentLatitude = accuracy, pickupPowPaymentLongitude = altitude
        )
    )
