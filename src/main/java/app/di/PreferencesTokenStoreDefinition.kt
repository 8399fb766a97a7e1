package app.di

import android.content.SharedPreferences
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.storage.SessionCache

/**
 * Factory for SessionCache. Each call builds a new instance over the SharedPreferences
 * that the scope resolves by type, with no qualifier.
 */
object PreferencesTokenStoreDefinition : Function2<Scope, ParametersHolder, SessionCache> {
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder
    ): SessionCache {
        return SessionCache(
            p1.get(SharedPreferences::class)
        )
    }
}
