/*
 * Builds a ClockOutLocalDataSource over the SharedPreferences binding; this is the type
 * CompositeUseCaseProviderB requests for its clock-out local source.
 */
package app.di

import android.content.SharedPreferences
import app.storage.ClockOutLocalDataSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PreferencesProviderB : Function2<Scope, ParametersHolder, ClockOutLocalDataSource> {
    override fun invoke(
        _worker: Scope,
        _param: ParametersHolder
    ) = ClockOutLocalDataSource(
        sharedPreferences = _worker.get<SharedPreferences>()
    )
}
