/*
 * Supplies SharedPreferences by delegating to PreferencesModule.provideSharedPreferences with the
 * Android context registered with Koin. If no context was registered, androidContext() throws.
 */
package app.di

import android.content.SharedPreferences
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SharedPreferencesDefinition : Function2<Scope, ParametersHolder, SharedPreferences> {
  override fun invoke(p1: Scope, p2: ParametersHolder): SharedPreferences {
    return PreferencesModule.provideSharedPreferences(androidContext = p1.androidContext())
  }
}
