package app.remote

import app.request.OrderRequest

suspend fun OrderProcessRemoteDataSource.doDeliveryHandshake(code: String?) = getResult {
    // Only key is set; every other OrderRequest field keeps its default.
    apiService.getHandShakeStatus(
        OrderRequest(
            key = code
        )
    )
}
