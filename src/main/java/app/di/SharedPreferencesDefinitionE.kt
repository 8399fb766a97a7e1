/*
 * Koin definition that creates PickupOrderLocalDataSource with the SharedPreferences resolved from
 * the scope, throwing if no SharedPreferences binding is visible there.
 */
package app.di

import android.content.SharedPreferences
import app.storage.PickupOrderLocalDataSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SharedPreferencesDefinitionE : Function2<Scope, ParametersHolder, PickupOrderLocalDataSource> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): PickupOrderLocalDataSource =
        PickupOrderLocalDataSource(preferenceStore = scope.get<SharedPreferences>())
}
