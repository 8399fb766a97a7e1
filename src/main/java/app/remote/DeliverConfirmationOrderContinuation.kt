package app.remote

import app.request.OrderRequest

/**
 * As an extension, this needs apiService and getResult to be non-private on
 * OrderProcessRemoteDataSource.
 */
suspend fun OrderProcessRemoteDataSource.deliverConfirmationOrderV2(
    orderCode: String?,
    pickupId: String?,
    receiverName: String?,
    deliveryType: String?,
    longitude: Double?,
    latitude: Double?,
    waveCode: String?,
    fee: Double?,
    cod: Double?
) = getResult {
    // pickupId is sent as the delivery photo id; the request has no fields for the type, wave code, fee and cod.
    apiService.submitDelivery(
        OrderRequest(
            orderId = orderCode,
            uploadedDeliveryPowId = pickupId,
            receiverName = receiverName,
            driverLongitude = longitude,
            driverLatitude = latitude
        )
    )
}
