/*
 * Implements LogoutApi with a single method that returns the flow of a new PerformanceResource, so
 * the flow carries DriverPerformance results. performanceRemoteDataSource is public because the
 * resource reaches it through the repository.
 */
package app.repository

import app.result.ApiResult
import api.LogoutApi
import app.model.DriverPerformance
import app.remote.PerformanceRemoteDataSource
import app.remote.SessionRemoteDataSource
import app.storage.SessionCache
import kotlinx.coroutines.flow.Flow

class PerformanceRepository(
    private val sessionLocalDataSource: SessionCache,
    private val sessionRemoteDataSource: SessionRemoteDataSource,
    val performanceRemoteDataSource: PerformanceRemoteDataSource
) : LogoutApi {

  override fun logout(): Flow<ApiResult<DriverPerformance?>> {
    return PerformanceResource(this, sessionLocalDataSource, sessionRemoteDataSource).asFlow()
  }
}
