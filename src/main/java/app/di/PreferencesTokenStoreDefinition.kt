package app.di

import android.content.SharedPreferences
import app.functions.Function2
import app.lang.Lambda
import app.lang.Reflection
import parameter.DefinitionParameters
import app.scope.Scope
import app.storage.SessionCache

/**
 * Factory for SessionCache. Each call builds a new instance over the SharedPreferences
 * that the scope resolves by type, with no qualifier.
 */
object PreferencesTokenStoreDefinition : Lambda<SessionCache>(2),
    Function2<Scope, DefinitionParameters, SessionCache> {
    override fun invoke(
        p1: Scope,
        p2: DefinitionParameters
    ): SessionCache {
        return SessionCache(
            p1.resolve(
                null,
                Reflection.getOrCreateKotlinClass(SharedPreferences::class.java),
                null
            )
        )
    }
}
