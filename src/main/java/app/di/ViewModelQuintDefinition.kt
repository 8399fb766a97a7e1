/*
 * Creates a ForgotPasswordViewModel from five dependencies the Koin scope resolves by type: the
 * session data source and the configuration, notification, tracker and auth use cases.
 */
package app.di

import forgotpassword.ForgotPasswordViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ViewModelQuintDefinition : Function2<Scope, ParametersHolder, ForgotPasswordViewModel> {
  override fun invoke(p1: Scope, p2: ParametersHolder): ForgotPasswordViewModel {
    return ForgotPasswordViewModel(
      sessionDataSource = p1.get(),
      configurationUseCase = p1.get(),
      notificationUseCase = p1.get(),
      trackerUseCase = p1.get(),
      authUseCase = p1.get()
    )
  }
}
