/*
 * Builds a ClockInOutRepository from the session cache and remote sources, the clock-in/out remote
 * source, separate clock-in and clock-out local stores, and the Android context.
 */
package app.di

import app.remote.ClockInOutRemoteDataSource
import org.koin.android.ext.koin.androidContext
import app.remote.SessionRemoteDataSource
import app.repository.ClockInOutRepository
import app.storage.ClockInLocalDataSource
import app.storage.ClockOutLocalDataSource
import app.storage.SessionCache
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CompositeUseCaseProviderB : Function2<Scope, ParametersHolder, ClockInOutRepository> {
    /**
     * androidContext() succeeds only if a context was given when Koin started; otherwise it throws
     * while this repository is being created.
     */
    override fun invoke(
        _worker: Scope,
        _param: ParametersHolder
    ) = ClockInOutRepository(
        sessionLocalDataSource = _worker.get<SessionCache>(),
        sessionRemoteDataSource = _worker.get<SessionRemoteDataSource>(),
        clockInOutRemoteDataSource = _worker.get<ClockInOutRemoteDataSource>(),
        clockOutLocalDataSource = _worker.get<ClockOutLocalDataSource>(),
        clockInLocalDataSource = _worker.get<ClockInLocalDataSource>(),
        context = _worker.androidContext()
    )
}
