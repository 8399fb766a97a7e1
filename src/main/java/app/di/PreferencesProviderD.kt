package app.di

import android.content.SharedPreferences
import app.storage.ClockInLocalDataSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds ClockInLocalDataSource, which CompositeUseCaseProviderB injects into ClockInOutRepository;
 * backed by the shared SharedPreferences binding.
 */
object PreferencesProviderD : Function2<Scope, ParametersHolder, ClockInLocalDataSource> {
    override fun invoke(_worker: Scope, _param: ParametersHolder) = ClockInLocalDataSource(
        sharedPreferences = _worker.get<SharedPreferences>(),
    )
}
