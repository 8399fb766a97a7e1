package app.remote

import app.request.OrderRequest

/**
 * Only orderCode is set, and every other field is null. The same request is used by
 * checkPaidStatus and confirmReadyToDeliverOrder, which call different endpoints.
 */
suspend fun OrderProcessRemoteDataSource.checkCancelStatus (orderCode : String?) =
    apiService.checkCancelPinStatus(
        OrderRequest(
            order_id = null,
            order_code = orderCode,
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
