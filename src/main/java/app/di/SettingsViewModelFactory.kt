/*
 * Builds a SettingsViewModel for a Koin view model definition from the session data source and
 * three use cases resolved in the scope.
 */
package app.di

import app.configuration.ConfigurationUseCase
import app.domain.NotificationUseCase
import app.session.SessionDataSource
import app.settings.SettingsViewModel
import app.tracker.TrackerUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SettingsViewModelFactory : Function2<Scope, ParametersHolder, SettingsViewModel> {
	/**
	 * Named arguments make the order of these lines independent of the constructor; Koin throws if
	 * any of these types has no definition.
	 */
	override fun invoke(`$this$viewModel`: Scope, it: ParametersHolder): SettingsViewModel = SettingsViewModel(
		sessionDataSource = `$this$viewModel`.get<SessionDataSource>(),
		configurationUseCase = `$this$viewModel`.get<ConfigurationUseCase>(),
		notificationUseCase = `$this$viewModel`.get<NotificationUseCase>(),
		trackerUseCase = `$this$viewModel`.get<TrackerUseCase>(),)


}
