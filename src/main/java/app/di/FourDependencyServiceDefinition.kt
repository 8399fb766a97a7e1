/*
 * Koin definition that assembles SessionRepositoryImpl from session and version sources, one
 * remote and one local for each, all looked up by type in the scope.
 */
package app.di

import app.remote.SessionRemoteDataSource
import app.remote.VersionRemoteDataSource
import app.repository.SessionRepositoryImpl
import app.storage.SessionCache
import app.storage.VersionLocalDataSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object FourDependencyServiceDefinition : Function2<Scope, ParametersHolder, SessionRepositoryImpl> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): SessionRepositoryImpl =
        SessionRepositoryImpl(
            sessionRemoteDataSource = scope.get<SessionRemoteDataSource>(),
            sessionLocalDataSource = scope.get<SessionCache>(),
            versionRemoteDataSource = scope.get<VersionRemoteDataSource>(),
            versionLocalDataSource = scope.get<VersionLocalDataSource>(),
        )
}
