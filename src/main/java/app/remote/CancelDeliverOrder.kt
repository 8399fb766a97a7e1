package app.remote

import app.request.OrderRequest

/**
 * Position goes into latitude/longitude, while driver_lat/driver_lng stay null. Both orderId and
 * orderCode are forwarded as given, and neither is checked here.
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
