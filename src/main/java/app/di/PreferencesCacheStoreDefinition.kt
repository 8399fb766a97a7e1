/*
 * Creates an OrderHistoryLocalDataSource on each invoke, backed by the SharedPreferences that the
 * Koin scope resolves by type without any qualifier.
 */
package app.di

import android.content.SharedPreferences
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.storage.OrderHistoryLocalDataSource

object PreferencesCacheStoreDefinition : Function2<Scope, ParametersHolder, OrderHistoryLocalDataSource> {
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder
    ): OrderHistoryLocalDataSource {
        return OrderHistoryLocalDataSource(
            p1.get(SharedPreferences::class)
        )
    }
}
