package app.remote

import app.request.OrderRequest

/**
 * clientId is sent as orderId, and every other field is null. The request matches
 * checkCancelStatus except for the endpoint.
 */
suspend fun OrderProcessRemoteDataSource.confirmReadyToDeliverOrder (clientId : String?) =
    apiService.markReadyToDeliver(
        OrderRequest(orderId = clientId)
    )
