/*
 * Koin definition that builds PickupViewModel from the same seven collaborators, in the same
 * order, as the allocating-order view model definition, each resolved by type from the calling
 * scope.
 */
package app.di

import app.registration.RegistrationRepository
import app.session.SessionDataSource
import app.tracker.TrackerUseCase
import app.usecase.ConfigurationUseCase
import app.usecase.OrderProcessUseCase
import app.usecase.OrderUseCase
import app.usecase.UserInfoUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pickup.PickupViewModel

internal object SevenDependencyViewModelDefinitionB : Function2<Scope, ParametersHolder, PickupViewModel> {
    /**
     * With the factory bindings in AppModuleHolder, every collaborator here is a new instance, not
     * one shared with other view models.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): PickupViewModel =
        PickupViewModel(
            registrationRepository = scope.get<RegistrationRepository>(),
            sessionDataSource = scope.get<SessionDataSource>(),
            configurationUseCase = scope.get<ConfigurationUseCase>(),
            trackerUseCase = scope.get<TrackerUseCase>(),
            userInfoUseCase = scope.get<UserInfoUseCase>(),
            orderUseCase = scope.get<OrderUseCase>(),
            orderProcessUseCase = scope.get<OrderProcessUseCase>(),
        )
}
