package app.remote

import app.request.OrderRequest

suspend fun OrderProcessRemoteDataSource.doDeliveryHandshake(code: String?) = getResult {
    // Only the order id is set; every other OrderRequest field keeps its default.
    apiService.getHandShakeStatus(
        OrderRequest(
            orderId = code
        )
    )
}
