/*
 * Fetches the allocating-order filter days by forwarding straight to the OrderApi.
 */
package app.remote

suspend fun AllocatingOrderRemoteDataSource.allocatingOrderFilterDayCall() = apiService.getAllocatingFilterDays()
