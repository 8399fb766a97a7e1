/*
 * Creates an OrderValidatorRepository for a Koin single from the cached session, the session
 * remote source and the order validator remote source.
 */
package app.di

import app.remote.OrderValidatorRemoteDataSource
import app.remote.SessionRemoteDataSource
import app.repository.OrderValidatorRepository
import app.storage.SessionCache
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SyncUseCaseDefinition : Function2<Scope, ParametersHolder, OrderValidatorRepository> {
	/**
	 * Arguments are named, so listing the local source first does not depend on the constructor's
	 * parameter order.
	 */
	override fun invoke(`$this$single`: Scope, it: ParametersHolder): OrderValidatorRepository = OrderValidatorRepository(sessionLocalDataSource = `$this$single`.get<SessionCache>(), sessionRemoteDataSource = `$this$single`.get<SessionRemoteDataSource>(), orderValidatorRemoteDataSource = `$this$single`.get<OrderValidatorRemoteDataSource>())


}
