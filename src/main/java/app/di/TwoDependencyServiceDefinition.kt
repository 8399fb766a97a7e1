/*
 * Koin definition that builds ConfigurationRepositoryImpl from the scope's
 * ConfigurationLocalDataSource and a DraftStorage, which the repository receives as its
 * login-state source.
 */
package app.di

import app.repository.ConfigurationRepositoryImpl
import app.storage.DraftStorage
import app.storage.ConfigurationLocalDataSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object TwoDependencyServiceDefinition : Function2<Scope, ParametersHolder, ConfigurationRepositoryImpl> {
    /**
     * Fails with a Koin exception if either type is unbound.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ConfigurationRepositoryImpl =
        ConfigurationRepositoryImpl(
            configurationLocalDataSource = scope.get<ConfigurationLocalDataSource>(),
            loginStateLocalDataSource = scope.get<DraftStorage>(),
        )
}
