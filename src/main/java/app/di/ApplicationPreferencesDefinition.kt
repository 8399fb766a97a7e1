/*
 * Koin definition that builds TrackersCache from the scope's SharedPreferences and Application. A
 * failed Application lookup becomes an error that points at the missing androidContext() setup.
 */
package app.di

import android.app.Application
import android.content.SharedPreferences
import app.storage.TrackersCache
import org.koin.android.error.MissingAndroidContextException
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ApplicationPreferencesDefinition : Function2<Scope, ParametersHolder, TrackersCache> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): TrackersCache {
        // Resolved before the Application, so a missing SharedPreferences binding surfaces as the
        // plain Koin error, not the wrapped one.
        val preferences = scope.get<SharedPreferences>()
        val application =
            try {
                scope.get<Application>()
            } catch (e: Exception) {
                throw MissingAndroidContextException(
                    "Can't resolve Application instance. Please use androidContext() function in your KoinApplication configuration.",
                )
            }

        return TrackersCache(
            sharedPreferences = preferences,
            app = application,
        )
    }
}
