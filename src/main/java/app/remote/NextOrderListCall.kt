/*
 * Fetches the next slot for the given order code from the OrderApi.
 */
package app.remote

suspend fun NextOrderRemoteDataSource.nextOrderListCall(orderCode: String) = apiService.getNextSlot(orderCode)
