/*
 * Fetches the order configuration from OrderApi and takes no parameters.
 */
package app.remote

suspend fun OrderConfigRemoteDataSource.orderConfigSuspend() = apiService.getOrderConfig()
