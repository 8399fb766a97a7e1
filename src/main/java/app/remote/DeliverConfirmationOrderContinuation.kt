package app.remote

import app.request.OrderRequest

/**
 * As an extension, this needs apiService and getResult to be non-private on
 * OrderProcessRemoteDataSource.
 */
suspend fun OrderProcessRemoteDataSource.deliverConfirmationOrderV2(
    driverDeliveryNotes: String?,
    orderCode: String?,
    receiverName: String?,
    pickupId: String?,
    latitude: Double?,
    longitude: Double?,
    waveCode: String?,
    fee: Double?,
    cod: Double?
) = getResult {
    // pickupId is the delivery photo id; waveCode, fee and cod are the payment photo's id and position.
    apiService.submitDelivery(
        OrderRequest(
            orderId = orderCode,
            uploadedDeliveryPowId = pickupId,
            receiverName = receiverName,
            driverDeliveryNotes = driverDeliveryNotes,
            driverLongitude = longitude,
            driverLatitude = latitude,
            deliveryPowPaymentId = waveCode,
            deliveryPowPaymentLatitude = fee,
            deliveryPowPaymentLongitude = cod
        )
    )
}
