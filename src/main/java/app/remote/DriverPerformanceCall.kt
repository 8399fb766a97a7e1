/*
 * Fetches the driver incentive data through PerformanceRemoteDataSource's OrderApi.
 */
package app.remote

suspend fun PerformanceRemoteDataSource.driverPerformanceCall() = apiService.getDriverIncentive()
