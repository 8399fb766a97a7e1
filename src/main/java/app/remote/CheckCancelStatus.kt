/*
 * Asks checkCancelPinStatus about one order, sent by its code as orderId.
 */
package app.remote

import app.request.OrderRequest

suspend fun OrderProcessRemoteDataSource.checkCancelStatus (orderCode : String?) =
    apiService.checkCancelPinStatus(
        OrderRequest(orderId = orderCode)
    )
