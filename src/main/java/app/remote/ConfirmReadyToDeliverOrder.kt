package app.remote

import app.request.OrderRequest

/**
 * clientId is sent as order_code, and every other field is null. The request matches
 * checkCancelStatus except for the endpoint.
 */
suspend fun OrderProcessRemoteDataSource.confirmReadyToDeliverOrder (clientId : String?) =
    apiService.markReadyToDeliver(
        OrderRequest(
            order_id = null,
            order_code = clientId,
            cod_code = null,
            reason = null,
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
            latitude = null, longitude = null,
            barcode = null,
            order_amount = null,
            order_currency = null,
            second_orders = null
        )
    )
