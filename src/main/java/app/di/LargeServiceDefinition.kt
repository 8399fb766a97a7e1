package app.di

import app.repository.TrackerRepository
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object LargeServiceDefinition : Function2<Scope, ParametersHolder, TrackerRepository> {
  override fun invoke(p1: Scope, p2: ParametersHolder): TrackerRepository {
    // Six dependencies come from the scope by type; context requires Koin to have been started
    // with androidContext.
    return TrackerRepository(
      remoteSession = p1.get(),
      localSession = p1.get(),
      tracker = p1.get(),
      cacheTracker = p1.get(),
      cacheUserInfo = p1.get(),
      localConfig = p1.get(),
      context = p1.androidContext()
    )
  }

}
