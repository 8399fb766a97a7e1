/*
 * Fetches pick-up orders by status and keyword through ProfileRemoteDataSource's apiService.
 */
package app.remote

suspend fun ProfileRemoteDataSource.pickupOrderListCall(status: String, keyword: String) = apiService.getPickUpOrders(status, keyword)
