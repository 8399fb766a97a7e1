package app.remote

import app.request.OrderRequest

/**
 * Same request as cancelDeliverOrderV3, including position in latitude/longitude rather than
 * driver_lat/driver_lng. It differs only in calling cancelPickUp.
 */
suspend fun OrderProcessRemoteDataSource.cancelPickupOrder(
    latitude : Double?,
    longitude : Double?,
    orderId: Int?,
    orderCode : String?,
    reason: String?
) =
    apiService.cancelPickUp (
        OrderRequest(
            order_id = orderId,
            order_code = orderCode,
            cod_code = null,
            reason = reason,
            waybill = null,
            driver_lat = null, driver_lng = null,
            receive_name = null,
            photo = null,
            accuracy = null,
            altitude = null,
            amount = null,
            currency = null,
            cod_amount = null,
            cod_currency = null,
            latitude = latitude, longitude = longitude,
            barcode = null,
            order_amount = null,
            order_currency = null,
            second_orders = null
        )
    )
