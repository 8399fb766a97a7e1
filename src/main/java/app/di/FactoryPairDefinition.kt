/*
 * Creates a ConfigurationUseCaseImpl, resolving its sessionApi and balanceApi by their parameter
 * types from the Koin scope that runs this definition.
 */
package app.di

import app.usecase.ConfigurationUseCaseImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object FactoryPairDefinition : Function2<Scope, ParametersHolder, ConfigurationUseCaseImpl> {
  override fun invoke(p1: Scope, p2: ParametersHolder): ConfigurationUseCaseImpl {
    return ConfigurationUseCaseImpl(
      sessionApi = p1.get(),
      balanceApi = p1.get()
    )
  }
}
