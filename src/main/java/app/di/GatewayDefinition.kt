package app.di

import app.functions.Function2
import app.lang.Lambda
import app.lang.Reflection
import app.network.OrderApi
import parameter.DefinitionParameters
import app.remote.SessionRemoteDataSource
import app.scope.Scope

/**
 * Factory for SessionRemoteDataSource. It builds a new instance per call around the OrderApi that
 * the scope resolves with no qualifier.
 */
object GatewayDefinition : Lambda<SessionRemoteDataSource>(2),
    Function2<Scope, DefinitionParameters, SessionRemoteDataSource> {
    override fun invoke(
        p1: Scope,
        p2: DefinitionParameters
    ): SessionRemoteDataSource {
        return SessionRemoteDataSource(
            p1.resolve(
                null,
                Reflection.getOrCreateKotlinClass(OrderApi::class.java),
                null
            )
        )
    }
}
