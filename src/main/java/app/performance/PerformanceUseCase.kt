/*
 * LogoutRepositoryImpl implements it; a successful result's data may still be null.
 */
package app.performance

import app.model.DriverPerformance
import app.result.ApiResult
import kotlinx.coroutines.flow.Flow

/**
 * The courier's performance scores.
 */
interface PerformanceUseCase {
    fun performance(): Flow<ApiResult<DriverPerformance?>>
}
