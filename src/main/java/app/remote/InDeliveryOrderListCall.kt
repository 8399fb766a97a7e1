/*
 * Fetches in-delivery orders filtered by status and keyword, with no paging.
 */
package app.remote

suspend fun InDeliveryOrderRemoteDataSource.inDeliveryOrderListCall(status: String, keyword: String) = apiService.getInDeliveryOrders(status, keyword)
