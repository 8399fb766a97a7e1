/*
 * Passes the order code straight to the OrderApi isIndogrosir check.
 */
package app.remote

suspend fun OrderValidatorRemoteDataSource.checkIndoGrosirCall(orderCode: String) = apiService.isIndogrosir(orderCode)
