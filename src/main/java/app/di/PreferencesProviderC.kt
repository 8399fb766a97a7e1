/*
 * Creates a NextOrderLocalDataSource on top of the SharedPreferences binding resolved from the
 * scope, ignoring the parameters holder.
 */
package app.di

import android.content.SharedPreferences
import app.storage.NextOrderLocalDataSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PreferencesProviderC : Function2<Scope, ParametersHolder, NextOrderLocalDataSource> {
    override fun invoke(_worker: Scope, _param: ParametersHolder) = NextOrderLocalDataSource(
        sharedPreferences = _worker.get<SharedPreferences>(),
    )
}
