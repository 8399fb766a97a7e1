/*
 * Assembles an app.repository.RegistrationRepository from the session remote source, the session
 * cache, the registration remote source and the user info cache.
 */
package app.di

import app.remote.RegistrationRemoteDataSource
import app.remote.SessionRemoteDataSource
import app.repository.RegistrationRepository
import app.storage.SessionCache
import app.storage.UserInfoCache
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * All four dependencies are fetched from the scope by type, so each needs a definition before this
 * runs; parameters are ignored.
 */
object UseCaseProviderA : Function2<Scope, ParametersHolder, RegistrationRepository> {
    override fun invoke(
        _worker: Scope,
        _param: ParametersHolder
    ) = RegistrationRepository(
        sessionRemoteDataSource = _worker.get<SessionRemoteDataSource>(),
        sessionLocalDataSource = _worker.get<SessionCache>(),
        registrationRemoteDataSource = _worker.get<RegistrationRemoteDataSource>(),
        userInfoLocalDataSource = _worker.get<UserInfoCache>()
    )
}
