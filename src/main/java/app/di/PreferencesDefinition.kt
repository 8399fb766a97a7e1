/*
 * Supplies a DraftStorage backed by the SharedPreferences registered in the scope; the definition
 * parameters are ignored.
 */
package app.di

import android.content.SharedPreferences
import app.storage.DraftStorage
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val PreferencesDefinition: Function2<Scope, ParametersHolder, DraftStorage> =
    { scope: Scope, _: ParametersHolder ->
        DraftStorage(sharedPreferences = scope.get<SharedPreferences>())
    }
