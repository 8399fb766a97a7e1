/*
 * Wraps a SessionRepository in a SessionRepositoryWrapper, getting it from Koin through its
 * TransactionApi binding and then downcasting it. The cast throws ClassCastException if that
 * binding yields any other type.
 */
package app.di

import api.TransactionApi
import app.repository.SessionRepository
import app.session.SessionRepositoryWrapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object FactoryStoreDefinition : Function2<Scope, ParametersHolder, SessionRepositoryWrapper> {
  override fun invoke(p1: Scope, p2: ParametersHolder): SessionRepositoryWrapper {
    return SessionRepositoryWrapper(
      // TransactionApi is bound to the one SessionRepository.
      sessionRepository = p1.get<TransactionApi>() as SessionRepository,
    )
  }
}
