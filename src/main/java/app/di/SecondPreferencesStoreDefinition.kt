package app.di

import app.storage.SessionCache
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SecondPreferencesStoreDefinition : Function2<Scope, ParametersHolder, SessionCache> {
  override fun invoke(p1: Scope, p2: ParametersHolder): SessionCache {
    // the preferences are resolved by type, with no qualifier, from the calling scope.
    return SessionCache(
      sharedPreferences = p1.get(),
    )
  }
}
