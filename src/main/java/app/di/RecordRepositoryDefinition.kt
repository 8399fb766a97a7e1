/*
 * Supplies a UserInfoRemoteDataSource built on the OrderApi from the scope; the return type of
 * invoke is inferred from the constructor call.
 */
package app.di

import app.network.OrderApi
import app.remote.UserInfoRemoteDataSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object RecordRepositoryDefinition : Function2<Scope, ParametersHolder, UserInfoRemoteDataSource> {
	override fun invoke(`$this$single`: Scope, it: ParametersHolder) = UserInfoRemoteDataSource(`$this$single`.get<OrderApi>())



}
