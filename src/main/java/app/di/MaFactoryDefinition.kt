/*
 * Creates a DriverRepository whose driverApi is resolved by type from the Koin scope calling this
 * definition.
 */
package app.di

import app.domain.DriverRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object MaFactoryDefinition : Function2<Scope, ParametersHolder, DriverRepository> {
  override fun invoke(p1: Scope, p2: ParametersHolder): DriverRepository {
    return DriverRepository(
      driverApi = p1.get(),
    )
  }

}
