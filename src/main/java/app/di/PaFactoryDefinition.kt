/*
 * Creates a RegistrationRepositoryImpl, giving it a registrationRepository dependency that Koin
 * resolves by its declared parameter type in the calling scope.
 */
package app.di

import app.registration.RegistrationRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PaFactoryDefinition : Function2<Scope, ParametersHolder, RegistrationRepositoryImpl> {
  override fun invoke(p1: Scope, p2: ParametersHolder): RegistrationRepositoryImpl {
    return RegistrationRepositoryImpl(
      registrationRepository = p1.get()
    )
  }


}
