/*
 * Supplies a DeliveryConfirmationOrderCache over the scope's SharedPreferences;
 * OrderCoordinatorDefinition resolves this same type when it builds
 * OrderConfirmationLocalDataSource.
 */
package app.di

import android.content.SharedPreferences
import app.storage.DeliveryConfirmationOrderCache
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val PreferencesStoreDefinition3: Function2<Scope, ParametersHolder, DeliveryConfirmationOrderCache> =
    { scope: Scope, _: ParametersHolder ->
        DeliveryConfirmationOrderCache(sharedPreferences = scope.get<SharedPreferences>())
    }
