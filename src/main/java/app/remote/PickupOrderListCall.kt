package app.remote

/**
 * Passes status and keyword to getPickUpOrders unchanged.
 */
suspend fun PickupOrderRemoteDataSource.pickupOrderListCall(status: String, keyword: String) = apiService.getPickUpOrders(status, keyword)
