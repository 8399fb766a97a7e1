/*
 * Creates an OrderProcessRemoteDataSource from one positional argument that Koin resolves by its
 * expected type in the calling scope.
 */
package app.di

import app.remote.OrderProcessRemoteDataSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ApiSingleDefinition : Function2<Scope, ParametersHolder, OrderProcessRemoteDataSource> {
  override fun invoke(p1: Scope, p2: ParametersHolder): OrderProcessRemoteDataSource {
    return OrderProcessRemoteDataSource( p1.get())
  }
}
