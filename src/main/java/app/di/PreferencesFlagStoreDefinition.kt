/*
 * Builds an OrderFlagsLocalDataSource on each invoke; its only input is the SharedPreferences the
 * Koin scope returns for that type, resolved without a qualifier.
 */
package app.di

import android.content.SharedPreferences
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.storage.OrderFlagsLocalDataSource

object PreferencesFlagStoreDefinition : Function2<Scope, ParametersHolder, OrderFlagsLocalDataSource> {
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder
    ): OrderFlagsLocalDataSource {
        return OrderFlagsLocalDataSource(
            p1.get(SharedPreferences::class)
        )
    }
}
