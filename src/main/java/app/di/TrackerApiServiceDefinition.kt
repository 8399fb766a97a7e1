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
 * Returns the OrderApi that AppModule.provideTrackerApiService builds from the ServiceFactory
 * resolved under the "tracker" qualifier.
 */
object TrackerApiServiceDefinition : Lambda<OrderApi>(2),
    Function2<Scope, DefinitionParameters, OrderApi> {
    override fun invoke(
        p1: Scope,
        p2: DefinitionParameters
    ): OrderApi {
        // ApiServiceDefinition resolves the same ServiceFactory type under "api". Only this
        // qualifier string decides which factory is used here.
        return AppModule.provideTrackerApiService(
            p1.resolve(
                null,
                Reflection.getOrCreateKotlinClass(ServiceFactory::class.java),
                StringQualifier("tracker")
            )
        )
    }
}
