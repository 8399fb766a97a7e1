package app.di

import android.content.SharedPreferences
import app.storage.DeliveryConfirmationOrderCache
import parameter.DefinitionParameters
import scope.Scope

/**
 * The delivery confirmation cache is backed by whatever SharedPreferences the scope provides.
 */
val PreferencesStoreDefinition3: Function2<Scope, DefinitionParameters, DeliveryConfirmationOrderCache> =
    { scope: Scope, _: DefinitionParameters ->
        DeliveryConfirmationOrderCache(sharedPreferences = scope.get<SharedPreferences>())
    }
