/*
 * Fetches in-return orders with no filter or paging arguments.
 */
package app.remote

suspend fun InReturnOrderRemoteDataSource.inReturnOrderListCall() = apiService.getInReturnOrders()
