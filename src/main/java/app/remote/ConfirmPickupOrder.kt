package app.remote

import app.request.OrderRequest

/**
 * clientId is sent as orderId, note as the driver notes and images as the pickup photo id, with the
 * position on both the driver and the photo.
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
            driverDeliveryNotes = note,
            driverLatitude = latitude, driverLongitude = longitude,
            pickupPowId = images, pickupPowLatitude = latitude, pickupPowLongitude = longitude
        )
    )
