/*
 * Supplies a SupportRemoteDataSource wrapped around the OrderApi resolved from the Koin scope,
 * ignoring any definition parameters.
 */
package app.di

import app.network.OrderApi
import app.remote.SupportRemoteDataSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ApiClientDefinition : Function2<Scope, ParametersHolder, SupportRemoteDataSource> {
	override fun invoke(`$this$single`: Scope, it: ParametersHolder): SupportRemoteDataSource = SupportRemoteDataSource(`$this$single`.get<OrderApi>())


}
