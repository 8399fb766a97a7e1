/*
 * Koin definition that creates AllocatingFilterLocalDataSource over the scope's SharedPreferences
 * binding, giving it whichever preferences instance that binding returns.
 */
package app.di

import android.content.SharedPreferences
import app.storage.AllocatingFilterLocalDataSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SharedPreferencesDefinitionB : Function2<Scope, ParametersHolder, AllocatingFilterLocalDataSource> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): AllocatingFilterLocalDataSource =
        AllocatingFilterLocalDataSource(preferenceStore = scope.get<SharedPreferences>())
}
