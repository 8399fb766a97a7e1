/*
 * Builds a ClickRepository from four data sources resolved by type from the Koin scope: session
 * remote and local, a remote source and user-info local. It also passes the Android context
 * registered with Koin.
 */
package app.di

import app.repository.ClickRepository
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ServiceDefinition : Function2<Scope, ParametersHolder, ClickRepository> {
  override fun invoke(p1: Scope, p2: ParametersHolder): ClickRepository {
    return ClickRepository(
      sessionRemoteDataSource = p1.get(),
      sessionLocalDataSource = p1.get(),
      remoteDataSource = p1.get(),
      userInfoLocalDataSource = p1.get(),
      context = p1.androidContext()
    )
  }
}
