/*
 * Wraps the scope's OrderConfirmationLocalDataSource in an OrderConfirmationRepository for a Koin
 * single definition; the parameters holder is unused.
 */
package app.di

import app.repository.OrderConfirmationRepository
import app.storage.OrderConfirmationLocalDataSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object LocalStoreFactory : Function2<Scope, ParametersHolder, OrderConfirmationRepository>{
	override fun invoke(`$this$single`: Scope, it: ParametersHolder): OrderConfirmationRepository = OrderConfirmationRepository(`$this$single`.get<OrderConfirmationLocalDataSource>())

}
