package app.di

import app.network.RetrofitServiceProvider
import app.remote.ApiServiceOwner
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Supplies the ApiServiceOwner that SessionRepositoryImpl's definition requests. It needs a
 * RetrofitServiceProvider binding.
 */
internal object RepositoryDefinitionB : Function2<Scope, ParametersHolder, ApiServiceOwner> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ApiServiceOwner =
        ApiServiceOwner(serviceProvider = scope.get<RetrofitServiceProvider>())
}
