package app.repository

import app.model.DriverPerformance
import app.remote.DriverPerformanceCall
import app.remote.SessionRemoteDataSource
import app.response.DriverPerformanceResponse
import app.response2.BaseResponse
import app.storage.SessionCache

class PerformanceResource(
    private val repository: PerformanceRepository,
    localDataSource: SessionCache,
    remoteDataSource: SessionRemoteDataSource
) : SingleFetchResource<DriverPerformance, DriverPerformanceResponse>(localDataSource, remoteDataSource) {

  override suspend fun fetchRemote(): BaseResponse<out DriverPerformanceResponse> {
    return repository.performanceRemoteDataSource.execute(DriverPerformanceCall())
  }

  override suspend fun saveCallResult(response: BaseResponse<out DriverPerformanceResponse>): DriverPerformance? {
    // Arguments are positional, so their order must match the DriverPerformance constructor, or
    // fields of the same type would be swapped silently. Null data yields null, and nothing is
    // cached locally.
    return response.data?.run {
      DriverPerformance(
          avgOrderPerShift,
          totalOrderCompletedGrowthPct,
          totalOrderCompletedWithinSlaPct,
          avgOrderPerShiftLastMonth,
          scoreLogin,
          totalDayOff,
          scoreOrderCompleted,
          scoreOrderCompletedGrowth,
          scoreOrderCompletedWithinSla,
          scoreTotal,
          scoreTotalLastMonth,
          totalDayLogin,
          totalOrderCompleted,
          totalOrderCompletedWithinSla,
          totalShift,
          deliveryManNik,
          endDate,
          lastMonth,
          startDate
      )
    }
  }
}
