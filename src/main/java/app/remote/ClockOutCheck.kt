/*
 * Queries checkClockOut with no arguments; no request object is built.
 */
package app.remote

suspend fun ClockInOutRemoteDataSource.clockOutCheck () = apiService.checkClockOut()
