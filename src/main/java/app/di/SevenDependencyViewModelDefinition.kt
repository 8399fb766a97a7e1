/*
 * Koin definition that constructs AllocatingOrderViewModel, resolving its seven collaborators by
 * type from the calling scope: registration and session sources, configuration, tracking, user
 * info and the two order use cases.
 */
package app.di

import app.orders.AllocatingOrderViewModel
import app.registration.RegistrationRepository
import app.session.SessionDataSource
import app.tracker.TrackerUseCase
import app.usecase.ConfigurationUseCase
import app.usecase.OrderProcessUseCase
import app.usecase.OrderUseCase
import app.usecase.UserInfoUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SevenDependencyViewModelDefinition : Function2<Scope, ParametersHolder, AllocatingOrderViewModel> {
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder,
    ): AllocatingOrderViewModel = AllocatingOrderViewModel(
        registrationRepository = scope.get<RegistrationRepository>(),
        sessionDataSource = scope.get<SessionDataSource>(),
        configurationUseCase = scope.get<ConfigurationUseCase>(),
        trackerUseCase = scope.get<TrackerUseCase>(),
        userInfoUseCase = scope.get<UserInfoUseCase>(),
        orderUseCase = scope.get<OrderUseCase>(),
        orderProcessUseCase = scope.get<OrderProcessUseCase>(),
    )
}
