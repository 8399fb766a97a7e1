/*
 * Koin definition that backs AllocatingOrderLocalDataSource with the SharedPreferences bound in
 * the scope, so it persists to whatever preferences that binding provides.
 */
package app.di

import android.content.SharedPreferences
import app.storage.AllocatingOrderLocalDataSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SharedPreferencesDefinitionA : Function2<Scope, ParametersHolder, AllocatingOrderLocalDataSource> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): AllocatingOrderLocalDataSource =
        AllocatingOrderLocalDataSource(preferenceStore = scope.get<SharedPreferences>())
}
