/*
 * Creates a CancelOrderRemoteDataSource, resolving its apiService by type from the calling Koin
 * scope; construction fails if that scope has no matching binding.
 */
package app.di

import app.remote.CancelOrderRemoteDataSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ApiRepositoryDefinition : Function2<Scope, ParametersHolder, CancelOrderRemoteDataSource> {
  override fun invoke(p1: Scope, p2: ParametersHolder): CancelOrderRemoteDataSource {
    return CancelOrderRemoteDataSource(
      apiService = p1.get(),
    )
  }

}
