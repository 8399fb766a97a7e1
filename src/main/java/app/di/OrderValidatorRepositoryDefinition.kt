package app.di

import app.functions.Function2
import app.lang.Lambda
import app.lang.Reflection
import app.network.OrderApi
import parameter.DefinitionParameters
import app.remote.OrderValidatorRemoteDataSource
import app.scope.Scope

/**
 * Factory for OrderValidatorRemoteDataSource. It wraps the OrderApi resolved by type alone, with
 * no qualifier, and creates a new instance per call.
 */
object OrderValidatorRepositoryDefinition : Lambda<OrderValidatorRemoteDataSource>(2),
    Function2<Scope, DefinitionParameters, OrderValidatorRemoteDataSource> {
    override fun invoke(
        p1: Scope,
        p2: DefinitionParameters
    ): OrderValidatorRemoteDataSource {
        return OrderValidatorRemoteDataSource(
            p1.resolve(
                null,
                Reflection.getOrCreateKotlinClass(OrderApi::class.java),
                null
            )
        )
    }
}
