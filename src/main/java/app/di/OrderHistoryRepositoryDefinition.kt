package app.di

import app.functions.Function2
import app.lang.Lambda
import app.lang.Reflection
import app.network.OrderApi
import parameter.DefinitionParameters
import app.remote.OrderHistoryRemoteDataSource
import app.scope.Scope

/**
 * Factory for OrderHistoryRemoteDataSource. Each call constructs a new instance around the
 * OrderApi that the scope resolves with no qualifier.
 */
object OrderHistoryRepositoryDefinition : Lambda<OrderHistoryRemoteDataSource>(2),
    Function2<Scope, DefinitionParameters, OrderHistoryRemoteDataSource> {
    override fun invoke(
        p1: Scope,
        p2: DefinitionParameters
    ): OrderHistoryRemoteDataSource {
        return OrderHistoryRemoteDataSource(
            p1.resolve(
                null,
                Reflection.getOrCreateKotlinClass(OrderApi::class.java),
                null
            )
        )
    }
}
