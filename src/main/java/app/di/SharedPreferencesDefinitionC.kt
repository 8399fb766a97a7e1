/*
 * Koin definition that builds VersionLocalDataSource on the scope's SharedPreferences. This is the
 * version local type that SessionRepositoryImpl's definition requests.
 */
package app.di

import android.content.SharedPreferences
import app.storage.VersionLocalDataSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SharedPreferencesDefinitionC : Function2<Scope, ParametersHolder, VersionLocalDataSource> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): VersionLocalDataSource =
        VersionLocalDataSource(preferenceStore = scope.get<SharedPreferences>())
}
