/*
 * Wraps the unqualified SharedPreferences resolved from the Koin scope in a new KeyStorage each
 * time this definition is invoked.
 */
package app.di

import android.content.SharedPreferences
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.storage.KeyStorage

object PreferencesSessionStoreDefinition : Function2<Scope, ParametersHolder, KeyStorage> {
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder
    ): KeyStorage {
        return KeyStorage(
            p1.get(SharedPreferences::class)
        )
    }
}
