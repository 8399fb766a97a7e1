/*
 * Koin definition that builds RegistrationRemoteDataSource over the OrderApi bound in the scope.
 * It throws if OrderApi cannot be resolved.
 */
package app.di

import app.network.OrderApi
import app.remote.RegistrationRemoteDataSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object RepositoryDefinitionE2 : Function2<Scope, ParametersHolder, RegistrationRemoteDataSource> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): RegistrationRemoteDataSource =
        RegistrationRemoteDataSource(apiService = scope.get<OrderApi>())
}
