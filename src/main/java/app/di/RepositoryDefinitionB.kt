package app.di

import app.network.OrderApi
import app.remote.VersionRemoteDataSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Supplies the VersionRemoteDataSource that SessionRepositoryImpl's definition requests. It needs a
 * RetrofitServiceProvider binding.
 */
internal object RepositoryDefinitionB : Function2<Scope, ParametersHolder, VersionRemoteDataSource> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): VersionRemoteDataSource =
        VersionRemoteDataSource(apiService = scope.get<OrderApi>())
}
