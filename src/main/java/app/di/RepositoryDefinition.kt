/*
 * Supplies an InReturnOrderRemoteDataSource built on the OrderApi resolved from the scope; the
 * definition parameters are ignored.
 */
package app.di

import app.network.OrderApi
import app.remote.InReturnOrderRemoteDataSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val RepositoryDefinition: Function2<Scope, ParametersHolder, InReturnOrderRemoteDataSource> =
    { scope: Scope, _: ParametersHolder ->
        InReturnOrderRemoteDataSource(apiService = scope.get<OrderApi>())
    }
