/*
 * Creates a CancelOrderLocalDataSource backed by the prefs object that the calling Koin scope
 * resolves, unqualified, for that parameter's type.
 */
package app.di

import app.storage.CancelOrderLocalDataSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PreferencesStoreDefinition2 : Function2<Scope, ParametersHolder, CancelOrderLocalDataSource> {
  override fun invoke(p1: Scope, p2: ParametersHolder): CancelOrderLocalDataSource {
    return CancelOrderLocalDataSource(
      prefs = p1.get()
    )
  }
}
