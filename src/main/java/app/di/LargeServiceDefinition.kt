/*
 * Builds a TrackerRepository from six data sources resolved by type from the Koin scope, plus the
 * Android context registered with Koin. The six are session remote and local, an unqualified
 * remote and local source, user-info local and configuration local.
 */
package app.di

import app.repository.TrackerRepository
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object LargeServiceDefinition : Function2<Scope, ParametersHolder, TrackerRepository> {
  override fun invoke(p1: Scope, p2: ParametersHolder): TrackerRepository {
    return TrackerRepository(
      sessionRemoteDataSource = p1.get(),
      sessionLocalDataSource = p1.get(),
      remoteSource = p1.get(),
      localDataSource = p1.get(),
      userInfoLocalDataSource = p1.get(),
      configurationLocalDataSource = p1.get(),
      context = p1.androidContext()
    )
  }

}
