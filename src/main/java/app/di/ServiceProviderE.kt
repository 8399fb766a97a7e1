/*
 * Creates a CancelReasonRemoteDataSource whose apiService is the OrderApi binding resolved from
 * the Koin scope.
 */
package app.di

import app.network.OrderApi
import app.remote.CancelReasonRemoteDataSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ServiceProviderE : Function2<Scope, ParametersHolder, CancelReasonRemoteDataSource> {
    override fun invoke(_worker: Scope, _param: ParametersHolder) = CancelReasonRemoteDataSource(
        apiService = _worker.get<OrderApi>(),
    )
}
