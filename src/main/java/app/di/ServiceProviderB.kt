/*
 * Builds an AuthRemoteDataSource that receives the OrderApi binding as apiService, the same API
 * type the other ServiceProvider objects pass.
 */
package app.di

import app.network.OrderApi
import app.remote.AuthRemoteDataSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ServiceProviderB : Function2<Scope, ParametersHolder, AuthRemoteDataSource> {
    override fun invoke(_worker: Scope, _param: ParametersHolder) =
        AuthRemoteDataSource(
            apiService = _worker.get<OrderApi>()
        )
}
