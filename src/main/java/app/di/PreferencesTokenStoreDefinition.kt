package app.di

import android.content.SharedPreferences
import app.functions.Function2
import app.lang.Lambda
import app.lang.Reflection
import parameter.DefinitionParameters
import app.scope.Scope
import app.storage.SessionLocalDataSource

/**
 * Factory for SessionLocalDataSource. Each call builds a new instance over the SharedPreferences
 * that the scope resolves by type, with no qualifier.
 */
object PreferencesTokenStoreDefinition : Lambda<SessionLocalDataSource>(2),
    Function2<Scope, DefinitionParameters, SessionLocalDataSource> {
    override fun invoke(
        p1: Scope,
        p2: DefinitionParameters
    ): SessionLocalDataSource {
        return SessionLocalDataSource(
            p1.resolve(
                null,
                Reflection.getOrCreateKotlinClass(SharedPreferences::class.java),
                null
            )
        )
    }
}
