/*
 * Constructs a ChatViewModel from four scope-resolved dependencies for a Koin view model
 * definition.
 */
package app.di

import app.ui.listeners.ChatViewModel
import app.configuration.ConfigurationUseCase
import app.domain.NotificationUseCase
import app.session.SessionDataSource
import app.tracker.TrackerUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The declared result type is Any, and invoke narrows it to ChatViewModel, which Kotlin accepts as
 * a covariant return on an override.
 */
object ChatViewModelFactory : Function2<Scope, ParametersHolder, Any> {
	override fun invoke(`$this$viewModel`: Scope, it: ParametersHolder): ChatViewModel = ChatViewModel(
		configurationUseCase = `$this$viewModel`.get<ConfigurationUseCase>(),
		

notificationUseCase = `$this$viewModel`.get<NotificationUseCase>(),
		trackerUseCase = `$this$viewModel`.get<TrackerUseCase>(),
		sessionDataSource = `$this$viewModel`.get<SessionDataSource>(),)


}
