/*
 * Fetches the cancelled-order list through this data source's OrderApi, with no parameters.
 */
package app.remote

suspend fun CancelOrderRemoteDataSource.cancelOrderListSuspend() = apiService.getCancelledOrders()
