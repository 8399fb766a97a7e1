package app.di

import android.content.SharedPreferences
import app.functions.Function2
import app.lang.Lambda
import app.lang.Reflection
import parameter.DefinitionParameters
import app.scope.Scope
import app.storage.KeyStorage

/**
 * Factory for KeyStorage. It builds a new instance per call over the SharedPreferences resolved
 * with no qualifier.
 */
object PreferencesSessionStoreDefinition : Lambda<KeyStorage>(2),
    Function2<Scope, DefinitionParameters, KeyStorage> {
    override fun invoke(
        p1: Scope,
        p2: DefinitionParameters
    ): KeyStorage {
        return KeyStorage(
            p1.resolve(
                null,
                Reflection.getOrCreateKotlinClass(SharedPreferences::class.java),
                null
            )
        )
    }
}
