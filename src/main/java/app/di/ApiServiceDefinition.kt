package app.di

import app.lang.Lambda
import kotlin.jvm.internal.Reflection
import app.network.OrderApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope
import retrofit2.Retrofit

/**
 * Returns the OrderApi that provideApiService builds from the Retrofit resolved under the "api"
 * qualifier.
 */
object ApiServiceDefinition : Lambda<OrderApi>(2),
    Function2<Scope, ParametersHolder, OrderApi> {
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder
    ): OrderApi {
        // TrackerApiServiceDefinition resolves the same Retrofit type under "tracker". This
        // string alone selects which factory is used.
        return provideApiService(
            p1.get(
                Reflection.getOrCreateKotlinClass(Retrofit::class.java),
                StringQualifier("api")
            )
        )
    }
}
