/*
 * Builds an OrderConfigRemoteDataSource from the Koin scope that runs this definition, resolving
 * its API service by type with no qualifier.
 */
package app.di

import app.remote.OrderConfigRemoteDataSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ApiCacheDefinition : Function2<Scope, ParametersHolder, OrderConfigRemoteDataSource> {
  override fun invoke(p1: Scope, p2: ParametersHolder): OrderConfigRemoteDataSource {
    return OrderConfigRemoteDataSource(
      apiService = p1.get(),
    )
  }
}
