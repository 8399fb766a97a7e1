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
    // pickupId is sent as key; fee and cod go as driverFee and driverCodConfirmed.
    apiService.submitDelivery(
        OrderRequest(
            orderCode = orderCode,
            key = pickupId,
            receiverName = receiverName,
            driverDeliveryType = deliveryType,
            longitude = longitude,
            latitude = latitude,
            orderWaveCode = waveCode,
            driverFee = fee,
            driverCodConfirmed = cod
        )
    )
}
