package app.logout

import api.LogoutApi
import app.model.DriverPerformance
import app.performance.PerformanceUseCase
import app.result.ApiResult
import kotlinx.coroutines.flow.Flow

/**
 * PerformanceUseCase on LogoutApi, whose logout() loads the driver performance
 * (PerformanceRepository).
 */
class LogoutRepositoryImpl(private val api: LogoutApi) : PerformanceUseCase {

    @Suppress("UNCHECKED_CAST")
    override fun performance() = api.logout() as Flow<ApiResult<DriverPerformance?>>
}
