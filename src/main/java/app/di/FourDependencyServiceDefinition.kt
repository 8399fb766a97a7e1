package app.di

import app.remote.ApiServiceOwner
import app.remote.Service
import app.repository.SessionRepositoryImpl
import app.storage.OwnerLocalDataSource
import app.storage.VersionLocalDataSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds SessionRepositoryImpl, which needs both Service and ApiServiceOwner plus the owner and
 * version stores. ApiServiceOwner and VersionLocalDataSource have definitions in this package.
 */
internal object FourDependencyServiceDefinition : Function2<Scope, ParametersHolder, SessionRepositoryImpl> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): SessionRepositoryImpl =
        SessionRepositoryImpl(
            apiService = scope.get<Service>(),
            ownerLocalDataSource = scope.get<OwnerLocalDataSource>(),
            apiServiceOwner = scope.get<ApiServiceOwner>(),
            versionLocalDataSource = scope.get<VersionLocalDataSource>(),
        )
}
