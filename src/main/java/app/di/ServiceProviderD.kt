/*
 * Creates a NextOrderRemoteDataSource on the OrderApi binding from the scope; the parameters
 * holder is not read.
 */
package app.di

import app.network.OrderApi
import app.remote.NextOrderRemoteDataSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ServiceProviderD : Function2<Scope, ParametersHolder, NextOrderRemoteDataSource> {
    override fun invoke(_worker: Scope, _param: ParametersHolder) = NextOrderRemoteDataSource(
        apiService = _worker.get<OrderApi>(),
    )
}
