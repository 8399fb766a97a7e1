/*
 * Creates a PickupConfirmationViewModel, resolving eight dependencies by type from the Koin scope.
 * They are the session data source and the use cases for configuration, notifications, tracking,
 * order confirmation, order processing, confirmation and user info.
 */
package app.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pickup.confirmation.callbacks.PickupConfirmationViewModel

object ViewModelEightDefinition : Function2<Scope, ParametersHolder, PickupConfirmationViewModel> {
  override fun invoke(p1: Scope, p2: ParametersHolder): PickupConfirmationViewModel {
    return PickupConfirmationViewModel(
      sessionDataSource = p1.get(),
      configurationUseCase = p1.get(),
      notificationUseCase = p1.get(),
      trackerUseCase = p1.get(),
      orderConfirmationUseCase = p1.get(),
      orderProcessUseCase = p1.get(),
      confirmationUseCase = p1.get(),
      userInfoUseCase = p1.get()
    )
  }
}
