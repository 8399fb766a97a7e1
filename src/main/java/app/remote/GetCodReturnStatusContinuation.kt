package app.remote

import app.request.OrderRequest

suspend fun OrderProcessRemoteDataSource.getCodReturnStatus(key: String?) = getResult {
    // Same shape as the handshake request: the order id alone, other fields defaulted.
    apiService.getCodReturnStatus(
        OrderRequest(
            orderId = key
        )
    )
}
