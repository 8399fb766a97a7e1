package app.di

import android.content.SharedPreferences
import app.functions.Function2
import app.lang.Lambda
import app.lang.Reflection
import parameter.DefinitionParameters
import app.scope.Scope
import app.storage.OrderFlagsLocalDataSource

/**
 * Factory for OrderFlagsLocalDataSource. Each call wraps the SharedPreferences resolved by type
 * alone, with a null qualifier and no extra parameters.
 */
object PreferencesFlagStoreDefinition : Lambda<OrderFlagsLocalDataSource>(2),
    Function2<Scope, DefinitionParameters, OrderFlagsLocalDataSource> {
    override fun invoke(
        p1: Scope,
        p2: DefinitionParameters
    ): OrderFlagsLocalDataSource {
        return OrderFlagsLocalDataSource(
            p1.resolve(
                null,
                Reflection.getOrCreateKotlinClass(SharedPreferences::class.java),
                null
            )
        )
    }
}
