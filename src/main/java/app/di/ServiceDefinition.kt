package app.di

import app.repository.ClickRepository
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ServiceDefinition : Function2<Scope, ParametersHolder, ClickRepository> {
  override fun invoke(p1: Scope, p2: ParametersHolder): ClickRepository {
    // context comes from androidContext(), which throws if Koin was started without an Android
    // context.
    return ClickRepository(
      remoteSession = p1.get(),
      localSession = p1.get(),
      remote = p1.get(),
      cacheInfo = p1.get(),
      context = p1.androidContext()
    )
  }
}
