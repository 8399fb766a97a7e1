/*
 * Creates an OrderExtrasLocalDataSource backed by the SharedPreferences binding found in the
 * scope; no definition parameters are read.
 */
package app.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PreferencesProviderE : Function2<Scope, ParametersHolder, app.storage.OrderExtrasLocalDataSource> {
    override fun invoke(
        _worker: Scope,
        _param: ParametersHolder
    ) = app.storage.OrderExtrasLocalDataSource(
        sharedPreferences = _worker.get<android.content.SharedPreferences>()
    )
}
