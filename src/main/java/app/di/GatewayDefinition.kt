/*
 * Builds a SessionRemoteDataSource around the OrderApi that the Koin scope resolves by type alone,
 * with no qualifier, on each invoke.
 */
package app.di

import app.network.OrderApi
import org.koin.core.parameter.ParametersHolder
import app.remote.SessionRemoteDataSource
import org.koin.core.scope.Scope

object GatewayDefinition : Function2<Scope, ParametersHolder, SessionRemoteDataSource> {
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder
    ): SessionRemoteDataSource {
        return SessionRemoteDataSource(
            p1.get(OrderApi::class)
        )
    }
}
