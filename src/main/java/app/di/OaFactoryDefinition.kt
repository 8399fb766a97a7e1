/*
 * Creates a LogoutRepositoryImpl, passing it an api object resolved by its parameter type from the
 * Koin scope.
 */
package app.di

import app.logout.LogoutRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object OaFactoryDefinition : Function2<Scope, ParametersHolder, LogoutRepositoryImpl> {
  override fun invoke(p1: Scope, p2: ParametersHolder): LogoutRepositoryImpl {
    return LogoutRepositoryImpl(api =  p1.get())
  }


}
