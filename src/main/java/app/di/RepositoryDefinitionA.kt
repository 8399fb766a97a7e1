/*
 * Koin definition that wraps the scope's OrderApi binding in a new
 * AllocatingOrderRemoteDataSource. Resolution throws if no OrderApi is bound.
 */
package app.di

import app.network.OrderApi
import app.remote.AllocatingOrderRemoteDataSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object RepositoryDefinitionA : Function2<Scope, ParametersHolder, AllocatingOrderRemoteDataSource> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): AllocatingOrderRemoteDataSource =
        AllocatingOrderRemoteDataSource(apiService = scope.get<OrderApi>())
}
