/*
 * Koin definition that builds ApiServiceHolder around the OrderApi resolved from the scope,
 * creating a new holder per invocation.
 */
package app.di

import app.network.OrderApi
import app.remote.ApiServiceHolder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object RepositoryDefinitionC : Function2<Scope, ParametersHolder, ApiServiceHolder> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ApiServiceHolder =
        ApiServiceHolder(apiService = scope.get<OrderApi>())
}
