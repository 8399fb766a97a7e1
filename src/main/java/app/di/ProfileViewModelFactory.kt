/*
 * Builds a RegisterViewModel for a Koin view model definition from five scope-resolved
 * dependencies.
 */
package app.di

import app.usecase.ConfigurationUseCase
import app.usecase.NotificationUseCase
import app.register.RegisterViewModel
import app.registration.RegistrationRepository
import app.tracker.TrackerUseCase
import app.usecase.SessionUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ProfileViewModelFactory : Function2<Scope, ParametersHolder, Any> {
	/**
	 * The RegistrationRepository fills the registrationUseCase argument; the declared Function2
	 * result is Any, which the narrower RegisterViewModel return type satisfies.
	 */
	override fun invoke(`$this$viewModel`: Scope, it: ParametersHolder): RegisterViewModel = RegisterViewModel(
		sessionUseCase = `$this$viewModel`.get<SessionUseCase>(),
		configurationUseCase = `$this$viewModel`.get<ConfigurationUseCase>(),
		notificationUseCase = `$this$viewModel`.get<NotificationUseCase>(),
		trackerUseCase = `$this$viewModel`.get<TrackerUseCase>(),
		

registrationUseCase = `$this$viewModel`.get<RegistrationRepository>())


}
