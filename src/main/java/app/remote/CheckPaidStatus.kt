package app.remote

import app.request.OrderRequest

/**
 * Sends only orderCode, with every other field null. This is the same request as
 * checkCancelStatus, but it calls the COD paid-status endpoint.
 */
suspend fun OrderProcessRemoteDataSource.checkPaidStatus (orderCode : String?) =
    apiService.getCodPaidStatus(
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
