/*
 * Creates a TrackerUseCaseImpl whose api argument is resolved by its parameter type from the
 * calling Koin scope.
 */
package app.di

import app.tracker.TrackerUseCaseImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object RaFactoryDefinition : Function2<Scope, ParametersHolder, TrackerUseCaseImpl> {
  override fun invoke(p1: Scope, p2: ParametersHolder): TrackerUseCaseImpl {
    return TrackerUseCaseImpl(
      api = p1.get()
    )
  }

}
