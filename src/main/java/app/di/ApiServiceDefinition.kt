package app.di

import app.functions.Function2
import app.http.ServiceFactory
import app.lang.Lambda
import app.lang.Reflection
import app.network.OrderApi
import parameter.DefinitionParameters
import app.qualifier.StringQualifier
import app.scope.Scope

/**
 * Returns the OrderApi that AppModule.provideApiService builds from the ServiceFactory resolved
 * under the "api" qualifier.
 */
object ApiServiceDefinition : Lambda<OrderApi>(2),
    Function2<Scope, DefinitionParameters, OrderApi> {
    override fun invoke(
        p1: Scope,
        p2: DefinitionParameters
    ): OrderApi {
        // TrackerApiServiceDefinition resolves the same ServiceFactory type under "tracker". This
        // string alone selects which factory is used.
        return AppModule.provideApiService(
            p1.resolve(
                null,
                Reflection.getOrCreateKotlinClass(ServiceFactory::class.java),
                StringQualifier("api")
            )
        )
    }
}
