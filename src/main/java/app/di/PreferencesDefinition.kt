package app.di

import android.content.SharedPreferences
import app.storage.DraftStorage
import parameter.DefinitionParameters
import scope.Scope

/**
 * DraftStorage reads the scope's SharedPreferences; definition parameters are ignored.
 */
val PreferencesDefinition: Function2<Scope, DefinitionParameters, DraftStorage> =
    { scope: Scope, _: DefinitionParameters ->
        DraftStorage(sharedPreferences = scope.get<SharedPreferences>())
    }
