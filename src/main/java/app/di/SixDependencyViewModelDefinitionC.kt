/*
 * Koin definition that constructs ReturnConfirmationViewModel from six collaborators resolved by
 * type: the registration, session, configuration and tracker dependencies plus the order process
 * and order confirmation use cases.
 */
package app.di

import app.registration.RegistrationRepository
import app.returnconfirm.ReturnConfirmationViewModel
import app.session.SessionDataSource
import app.tracker.TrackerUseCase
import app.usecase.ConfigurationUseCase
import app.usecase.OrderConfirmationUseCase
import app.usecase.OrderProcessUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SixDependencyViewModelDefinitionC : Function2<Scope, ParametersHolder, ReturnConfirmationViewModel> {
    /**
     * Both order use cases are factory bindings in AppModuleHolder, so this view model gets its
     * own instances. Any type that cannot be resolved throws before construction.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ReturnConfirmationViewModel =
        ReturnConfirmationViewModel(
            registrationRepository = scope.get<RegistrationRepository>(),
            sessionDataSource = scope.get<SessionDataSource>(),
            configurationUseCase = scope.get<ConfigurationUseCase>(),
            trackerUseCase = scope.get<TrackerUseCase>(),
            orderProcessUseCase = scope.get<OrderProcessUseCase>(),
            orderConfirmationUseCase = scope.get<OrderConfirmationUseCase>(),
        )
}
