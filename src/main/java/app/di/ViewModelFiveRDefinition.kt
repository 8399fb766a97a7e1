/*
 * Creates a ProfileEditViewModel from five Koin-resolved dependencies, each matched by type: the
 * session data source and the configuration, notification, tracker and user-info use cases.
 */
package app.di

import profileedit.ProfileEditViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ViewModelFiveRDefinition : Function2<Scope, ParametersHolder, ProfileEditViewModel> {
  override fun invoke(p1: Scope, p2: ParametersHolder): ProfileEditViewModel {
    return ProfileEditViewModel(
      sessionDataSource = p1.get(),
      configurationUseCase = p1.get(),
      notificationUseCase = p1.get(),
      trackerUseCase = p1.get(),
      userInfoUseCase = p1.get()
    )
  }
}
