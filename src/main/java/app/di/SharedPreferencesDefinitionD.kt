/*
 * Koin definition that builds ConfigurationLocalDataSource on the scope's SharedPreferences. Both
 * the configuration and the notification repository definitions request this type.
 */
package app.di

import android.content.SharedPreferences
import app.storage.ConfigurationLocalDataSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SharedPreferencesDefinitionD : Function2<Scope, ParametersHolder, ConfigurationLocalDataSource> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ConfigurationLocalDataSource =
        ConfigurationLocalDataSource(preferenceStore = scope.get<SharedPreferences>())
}
