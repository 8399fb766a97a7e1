/*
 * Creates an OrderProcessRepository from the scope's session remote and local sources plus the
 * order-process remote source, for use as a Koin single.
 */
package app.di

import app.remote.OrderProcessRemoteDataSource
import app.remote.SessionRemoteDataSource
import app.repository.OrderProcessRepository
import app.storage.SessionCache
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CacheUseCaseDefinition : Function2<Scope, ParametersHolder, OrderProcessRepository> {
	/**
	 * Arguments are named, so their order here need not match the constructor's parameter order.
	 */
	override fun invoke(
		`$this$single`: Scope,
		it: ParametersHolder
	): OrderProcessRepository = OrderProcessRepository(
		sessionRemoteDataSource = `$this$single`.get<SessionRemoteDataSource>(),
		sessionLocalDataSource = `$this$single`.get<SessionCache>(),

		orderProcessRemoteDataSource = `$this$single`.get<OrderProcessRemoteDataSource>()
	)
}
