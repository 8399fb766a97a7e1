/*
 * Constructs a new OrderHistoryRemoteDataSource on each invoke, passing it the OrderApi that the
 * Koin scope resolves by type with no qualifier.
 */
package app.di

import app.network.OrderApi
import org.koin.core.parameter.ParametersHolder
import app.remote.OrderHistoryRemoteDataSource
import org.koin.core.scope.Scope

object OrderHistoryRepositoryDefinition : Function2<Scope, ParametersHolder, OrderHistoryRemoteDataSource> {
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder
    ): OrderHistoryRemoteDataSource {
        return OrderHistoryRemoteDataSource(
            p1.get(OrderApi::class)
        )
    }
}
