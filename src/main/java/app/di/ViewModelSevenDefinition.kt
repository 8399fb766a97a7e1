/*
 * Creates a ProfileViewModel from seven dependencies resolved by type from the Koin scope. They
 * are the session data source, the configuration, notification, tracker and user-info use cases,
 * and the clock and logout repositories.
 */
package app.di

import app.profile.ProfileViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ViewModelSevenDefinition : Function2<Scope, ParametersHolder, ProfileViewModel> {
  override fun invoke(p1: Scope, p2: ParametersHolder): ProfileViewModel {
    return ProfileViewModel(
      sessionDataSource = p1.get(),
      configurationUseCase = p1.get(),
      notificationUseCase = p1.get(),
      trackerUseCase = p1.get(),
      userInfoUseCase = p1.get(),
      clockRepository = p1.get(),
      logoutRepository = p1.get()
    )
  }


}
