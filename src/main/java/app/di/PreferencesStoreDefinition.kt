/*
 * Each invoke returns a fresh InReturnOrderLocalDataSource built over the SharedPreferences that
 * the Koin scope resolves for that type, with no qualifier given.
 */
package app.di

import android.content.SharedPreferences
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.storage.InReturnOrderLocalDataSource

object PreferencesStoreDefinition : Function2<Scope, ParametersHolder, InReturnOrderLocalDataSource> {
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder
    ): InReturnOrderLocalDataSource {
        return InReturnOrderLocalDataSource(
            p1.get(SharedPreferences::class)
        )
    }
}
