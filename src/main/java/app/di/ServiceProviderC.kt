/*
 * Builds a ClockInOutRemoteDataSource around the OrderApi binding; this is the remote source type
 * CompositeUseCaseProviderB requests for ClockInOutRepository.
 */
package app.di

import app.network.OrderApi
import app.remote.ClockInOutRemoteDataSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ServiceProviderC : Function2<Scope, ParametersHolder, ClockInOutRemoteDataSource> {
    override fun invoke(
        _worker: Scope,
        _param: ParametersHolder
    ) = ClockInOutRemoteDataSource(
        apiService = _worker.get<OrderApi>()
    )
}
