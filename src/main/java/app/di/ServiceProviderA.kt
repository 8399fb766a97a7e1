/*
 * Creates an InDeliveryOrderRemoteDataSource whose apiService is the OrderApi binding taken from
 * the Koin scope; parameters are ignored.
 */
package app.di

import app.network.OrderApi
import app.remote.InDeliveryOrderRemoteDataSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ServiceProviderA : Function2<Scope, ParametersHolder, InDeliveryOrderRemoteDataSource> {
    override fun invoke(_worker: Scope, _param: ParametersHolder) = InDeliveryOrderRemoteDataSource(
        apiService = _worker.get<OrderApi>(),
    )
}
