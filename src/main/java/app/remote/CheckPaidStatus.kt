/*
 * Asks getCodPaidStatus about one order, sent by its code as orderId.
 */
package app.remote

import app.request.OrderRequest

suspend fun OrderProcessRemoteDataSource.checkPaidStatus (orderCode : String?) =
    apiService.getCodPaidStatus(
        OrderRequest(orderId = orderCode)
    )
