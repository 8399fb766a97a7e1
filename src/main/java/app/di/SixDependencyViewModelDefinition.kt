/*
 * Koin definition that constructs VerificationViewModel from six collaborators resolved by type
 * from the scope. It pairs the registration, session, configuration and tracker dependencies with
 * the order allocation and auth use cases.
 */
package app.di

import app.allocation.OrderAllocationUseCase
import app.registration.RegistrationRepository
import app.session.SessionDataSource
import app.tracker.TrackerUseCase
import app.usecase.AuthUseCase
import app.usecase.ConfigurationUseCase
import app.verification.callbacks.VerificationViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SixDependencyViewModelDefinition : Function2<Scope, ParametersHolder, VerificationViewModel> {
    /**
     * Collaborators are resolved in argument order, and the first one without a binding throws and
     * stops construction.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): VerificationViewModel =
        VerificationViewModel(
            registrationRepository = scope.get<RegistrationRepository>(),
            sessionDataSource = scope.get<SessionDataSource>(),
            configurationUseCase = scope.get<ConfigurationUseCase>(),
            trackerUseCase = scope.get<TrackerUseCase>(),
            orderAllocationUseCase = scope.get<OrderAllocationUseCase>(),
            authUseCase = scope.get<AuthUseCase>(),
        )
}
