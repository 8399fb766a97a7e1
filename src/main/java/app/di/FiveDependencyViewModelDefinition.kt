/*
 * Koin definition that constructs DashboardViewModel by resolving each of its five collaborators
 * by type from the calling scope.
 */
package app.di

import app.account.DashboardViewModel
import app.registration.RegistrationRepository
import app.session.SessionDataSource
import app.tracker.TrackerUseCase
import app.usecase.ConfigurationUseCase
import app.usecase.UserInfoUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object FiveDependencyViewModelDefinition : Function2<Scope, ParametersHolder, DashboardViewModel> {
    /**
     * A new view model is built on every invocation. If any collaborator lacks a binding, the
     * lookup throws and no view model is created.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): DashboardViewModel =
        DashboardViewModel(
            registrationRepository = scope.get<RegistrationRepository>(),
            sessionDataSource = scope.get<SessionDataSource>(),
            configurationUseCase = scope.get<ConfigurationUseCase>(),
            trackerUseCase = scope.get<TrackerUseCase>(),
            userInfoUseCase = scope.get<UserInfoUseCase>(),
        )
}
