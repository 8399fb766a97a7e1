/*
 * Builds a ReturnConfirmationOrderCache from the SharedPreferences binding in the scope, without
 * reading any definition parameters.
 */
package app.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PreferencesProviderG : Function2<Scope, ParametersHolder, app.storage.ReturnConfirmationOrderCache> {
    override fun invoke(
        _worker: Scope,
        _param: ParametersHolder
    ) = app.storage.ReturnConfirmationOrderCache(
        sharedPreferences = _worker.get<android.content.SharedPreferences>()
    )
}
