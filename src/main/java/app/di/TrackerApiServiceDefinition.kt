package app.di

import app.lang.Lambda
import kotlin.jvm.internal.Reflection
import app.network.TrackerApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope
import retrofit2.Retrofit

/**
 * Returns the TrackerApi that provideTrackerApiService builds from the Retrofit resolved under
 * the "tracker" qualifier.
 */
object TrackerApiServiceDefinition : Lambda<TrackerApi>(2),
    Function2<Scope, ParametersHolder, TrackerApi> {
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder
    ): TrackerApi {
        // ApiServiceDefinition resolves the same Retrofit type under "api". Only this
        // qualifier string decides which factory is used here.
        return provideTrackerApiService(
            p1.get(
                Reflection.getOrCreateKotlinClass(Retrofit::class.java),
                StringQualifier("tracker")
            )
        )
    }
}
