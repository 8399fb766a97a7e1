/*
 * Creates a DashboardViewModel from four dependencies resolved by type from the Koin scope: the
 * session data source and the configuration, tracker and notification use cases.
 */
package app.di

import app.dashboard.DashboardViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ViewModelQuadDefinition : Function2<Scope, ParametersHolder, DashboardViewModel> {
  override fun invoke(p1: Scope, p2: ParametersHolder): DashboardViewModel {
    return DashboardViewModel(
      sessionDataSource = p1.get(),
      configurationUseCase = p1.get(),
      trackerUseCase = p1.get(),
      notificationUseCase = p1.get()
    )
  }

}
