/*
 * Fetches a driver performance summary with no request arguments through PerformanceRepository's
 * remote source, then maps the response's data into a DriverPerformance. The repository reference
 * is used only to reach that remote source. The session cache and session remote source go
 * straight to the base class. The mapping copies scores, totals, percentages and the period fields
 * one to one.
 */
package app.repository

import resource.SingleFetchResource
import app.result.ApiResult
import app.model.DriverPerformance
import app.remote.driverPerformanceCall
import app.remote.SessionRemoteDataSource
import app.response.DriverPerformanceResponse
import app.response2.BaseResponse
import app.storage.SessionCache

class PerformanceResource(
    private val repository: PerformanceRepository,
    localDataSource: SessionCache,
    remoteDataSource: SessionRemoteDataSource
) : SingleFetchResource<BaseResponse<DriverPerformanceResponse>, DriverPerformance>(localDataSource, remoteDataSource) {

  override suspend fun fetchRemote(): ApiResult<BaseResponse<DriverPerformanceResponse>> {
    // getResult turns the raw call into the ApiResult that fetchRemote must return. Because the
    // call takes no parameters, this resource needs no constructor fields beyond the repository.
    return repository.performanceRemoteDataSource.getResult { repository.performanceRemoteDataSource.driverPerformanceCall() }
  }

  override suspend fun saveCallResult(response: BaseResponse<DriverPerformanceResponse>): DriverPerformance? {
    // Arguments are named, so each field lands in the constructor parameter of its name. Null data
    // yields null, and nothing is cached locally.
    return response.data?.run {
      DriverPerformance(
          avgOrderPerShift = avgOrderPerShift,
          totalOrderCompletedGrowthPct = totalOrderCompletedGrowthPct,
          totalOrderCompletedWithinSlaPct = totalOrderCompletedWithinSlaPct,
          avgOrderPerShiftLastMonth = avgOrderPerShiftLastMonth,
          scoreLogin = scoreLogin,
          totalDayOff = totalDayOff,
          scoreOrderCompleted = scoreOrderCompleted,
          scoreOrderCompletedGrowth = scoreOrderCompletedGrowth,
          scoreOrderCompletedWithinSla = scoreOrderCompletedWithinSla,
          scoreTotal = scoreTotal,
          scoreTotalLastMonth = scoreTotalLastMonth,
          totalDayLogin = totalDayLogin,
          totalOrderCompleted = totalOrderCompleted,
          totalOrderCompletedWithinSla = totalOrderCompletedWithinSla,
          totalShift = totalShift,
          deliveryManNik = deliveryManNik,
          endDate = endDate,
          lastMonth = lastMonth,
          startDate = startDate
      )
    }
  }
}
