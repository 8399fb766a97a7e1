/*
 * Koin definition that builds RegisterViewModel from six scope lookups: the registration, session,
 * configuration and tracker dependencies shared with the other view models, plus the user info and
 * auth use cases.
 */
package app.di

import app.registration.RegistrationRepository
import app.session.SessionDataSource
import app.tracker.TrackerUseCase
import app.usecase.AuthUseCase
import app.usecase.ConfigurationUseCase
import app.usecase.UserInfoUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import register.RegisterViewModel

internal object SixDependencyViewModelDefinitionB : Function2<Scope, ParametersHolder, RegisterViewModel> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): RegisterViewModel =
        RegisterViewModel(
            registrationRepository = scope.get<RegistrationRepository>(),
            sessionDataSource = scope.get<SessionDataSource>(),
            configurationUseCase = scope.get<ConfigurationUseCase>(),
            trackerUseCase = scope.get<TrackerUseCase>(),
            userInfoUseCase = scope.get<UserInfoUseCase>(),
            authUseCase = scope.get<AuthUseCase>(),
        )
}
