/*
 * Queries checkClockIn with no arguments; no request object is built.
 */
package app.remote

suspend fun ClockInOutRemoteDataSource.clockInCheck () = apiService.checkClockIn()
