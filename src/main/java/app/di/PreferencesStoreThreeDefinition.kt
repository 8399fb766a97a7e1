/*
 * Creates a DriverNotesLocalDataSource, resolving its prefs argument by type with no qualifier
 * from the Koin scope running this definition.
 */
package app.di

import app.storage.DriverNotesLocalDataSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PreferencesStoreThreeDefinition : Function2<Scope, ParametersHolder, DriverNotesLocalDataSource> {
  override fun invoke(p1: Scope, p2: ParametersHolder): DriverNotesLocalDataSource {
    return DriverNotesLocalDataSource(
      prefs = p1.get()
    )
  }
}
