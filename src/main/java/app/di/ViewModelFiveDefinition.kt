/*
 * Creates a ChangePasswordViewModel from five dependencies resolved by type from the Koin scope:
 * the session data source plus the configuration, notification, tracker and auth use cases.
 */
package app.di

import changepassword.ChangePasswordViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ViewModelFiveDefinition : Function2<Scope, ParametersHolder, ChangePasswordViewModel> {
  override fun invoke(p1: Scope, p2: ParametersHolder): ChangePasswordViewModel {
    return ChangePasswordViewModel(
      sessionDataSource = p1.get(),
      configurationUseCase = p1.get(),
      notificationUseCase = p1.get(),
      trackerUseCase = p1.get(),
      authUseCase = p1.get()
    )
  }
}
