package app.di

import android.content.SharedPreferences
import app.functions.Function2
import app.lang.Lambda
import app.lang.Reflection
import parameter.DefinitionParameters
import app.scope.Scope
import app.storage.OrderHistoryLocalDataSource

/**
 * Factory for OrderHistoryLocalDataSource. Each call wraps the SharedPreferences that the scope
 * resolves by type alone, with no qualifier.
 */
object PreferencesCacheStoreDefinition : Lambda<OrderHistoryLocalDataSource>(2),
    Function2<Scope, DefinitionParameters, OrderHistoryLocalDataSource> {
    override fun invoke(
        p1: Scope,
        p2: DefinitionParameters
    ): OrderHistoryLocalDataSource {
        return OrderHistoryLocalDataSource(
            p1.resolve(
                null,
                Reflection.getOrCreateKotlinClass(SharedPreferences::class.java),
                null
            )
        )
    }
}
