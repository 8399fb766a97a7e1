/*
 * Assembles a PerformanceRepository from the session cache, the session remote source and the
 * performance remote source.
 */
package app.di

import app.remote.PerformanceRemoteDataSource
import app.remote.SessionRemoteDataSource
import app.repository.PerformanceRepository
import app.storage.SessionCache
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Resolution is by type alone, and the ParametersHolder is never read.
 */
object UseCaseProviderB : Function2<Scope, ParametersHolder, PerformanceRepository> {
    override fun invoke(
        _worker: Scope,
        _param: ParametersHolder
    ) = PerformanceRepository(
        sessionLocalDataSource = _worker.get<SessionCache>(),
        sessionRemoteDataSource = _worker.get<SessionRemoteDataSource>(),
        performanceRemoteDataSource = _worker.get<PerformanceRemoteDataSource>()
    )
}
