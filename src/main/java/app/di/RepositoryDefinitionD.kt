/*
 * Koin definition that creates a ProfileRemoteDataSource on each call and passes it the OrderApi
 * resolved from the calling scope.
 */
package app.di

import app.network.OrderApi
import app.remote.ProfileRemoteDataSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object RepositoryDefinitionD : Function2<Scope, ParametersHolder, ProfileRemoteDataSource> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ProfileRemoteDataSource =
        ProfileRemoteDataSource(apiService = scope.get<OrderApi>())
}
