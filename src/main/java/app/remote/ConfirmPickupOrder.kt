package app.remote

import app.request.OrderRequest

/**
 * clientId is sent as order_code, note as description and images as image. order_id, the COD
 * fields, driver_lat/driver_lng and the weight, height and length fields stay null.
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
            order_id = null, order_code = clientId,
            cod_code = null, reason = null, waybill = null, driver_lat = null, driver_lng = null,
            receive_name = null,
            photo = null,
            accuracy = accuracy,
            altitude = altitude,
            amount = null,
            currency = null,
            cod_amount = null,
            cod_currency = null,
            order_amount = null,
            order_currency = null,
            barcode = null,
            description = note,
            latitude = latitude,
            longitude = longitude,
            image = images,
            second_orders = null,
            weight = null,
            height = null,
            length = null
        )
    )
