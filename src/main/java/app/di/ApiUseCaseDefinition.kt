/*
 * Creates a PerformanceRemoteDataSource from one positional argument that Koin resolves by its
 * expected parameter type in the calling scope.
 */
package app.di

import app.remote.PerformanceRemoteDataSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ApiUseCaseDefinition : Function2<Scope, ParametersHolder, PerformanceRemoteDataSource> {
  override fun invoke(p1: Scope, p2: ParametersHolder): PerformanceRemoteDataSource {
    return PerformanceRemoteDataSource( p1.get())
  }
}
