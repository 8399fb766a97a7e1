/*
 * Builds a TrackerRemoteDataSource from two API bindings, TrackerApi as trackerApiService and
 * OrderApi as apiService, both resolved from the scope.
 */
package app.di

import app.network.OrderApi
import app.network.TrackerApi
import app.remote.TrackerRemoteDataSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object UseCaseProviderC : Function2<Scope, ParametersHolder, TrackerRemoteDataSource> {
    override fun invoke(
        _worker: Scope,
        _param: ParametersHolder
    ) = TrackerRemoteDataSource(
        trackerApiService = _worker.get<TrackerApi>(),
        apiService = _worker.get<OrderApi>()
    )
}
