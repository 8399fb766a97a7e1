package app.di

import app.network.OrderApi
import app.remote.InReturnOrderRemoteDataSource
import parameter.DefinitionParameters
import scope.Scope

/**
 * The remote data source receives the OrderApi as its authApi argument.
 */
val RepositoryDefinition: Function2<Scope, DefinitionParameters, InReturnOrderRemoteDataSource> =
    { scope: Scope, _: DefinitionParameters ->
        InReturnOrderRemoteDataSource(authApi = scope.get<OrderApi>())
    }
