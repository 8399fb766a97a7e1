package app.di

import android.content.SharedPreferences
import app.storage.ClockInOutPreferences
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds ClockInOutPreferences, which CompositeUseCaseProviderB injects into ClockInOutRepository;
 * backed by the shared SharedPreferences binding.
 */
object PreferencesProviderD : Function2<Scope, ParametersHolder, ClockInOutPreferences> {
    override fun invoke(_worker: Scope, _param: ParametersHolder) = ClockInOutPreferences(
        sharedPreferences = _worker.get<SharedPreferences>(),
    )
}
