/*
 * Koin definition that creates an OrderValidatorRemoteDataSource each time it is invoked, handing
 * it whichever OrderApi the scope resolves by type alone.
 */
package app.di

import app.network.OrderApi
import org.koin.core.parameter.ParametersHolder
import app.remote.OrderValidatorRemoteDataSource
import org.koin.core.scope.Scope

object OrderValidatorRepositoryDefinition : Function2<Scope, ParametersHolder, OrderValidatorRemoteDataSource> {
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder
    ): OrderValidatorRemoteDataSource {
        return OrderValidatorRemoteDataSource(
            p1.get(OrderApi::class)
        )
    }
}
