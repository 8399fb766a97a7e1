/*
 * Creates a DriverNotesRemoteDataSource whose API service is resolved by type from the Koin scope
 * that invokes this definition.
 */
package app.di

import app.remote.DriverNotesRemoteDataSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ApiDataSourceDefinition : Function2<Scope, ParametersHolder, DriverNotesRemoteDataSource> {
  override fun invoke(p1: Scope, p2: ParametersHolder): DriverNotesRemoteDataSource {
    return DriverNotesRemoteDataSource(
      apiService = p1.get(),
    )
  }
}
