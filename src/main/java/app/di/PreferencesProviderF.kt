/*
 * Builds a CancelReasonLocalDataSource from the SharedPreferences binding in the scope; the
 * ParametersHolder argument is ignored.
 */
package app.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PreferencesProviderF : Function2<Scope, ParametersHolder, app.storage.CancelReasonLocalDataSource> {
    override fun invoke(
        _worker: Scope,
        _param: ParametersHolder
    ) = app.storage.CancelReasonLocalDataSource(
        sharedPreferences = _worker.get<android.content.SharedPreferences>()
    )
}
