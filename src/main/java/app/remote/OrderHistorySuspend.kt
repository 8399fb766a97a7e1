/*
 * Fetches the order history from OrderApi and takes no parameters.
 */
package app.remote

suspend fun OrderHistoryRemoteDataSource.orderHistorySuspend() = apiService.getOrderHistory()
