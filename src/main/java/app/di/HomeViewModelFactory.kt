/*
 * Builds an AttendanceViewModel for a Koin view model definition from five scope-resolved
 * dependencies, ending with the clock repository.
 */
package app.di

import app.ui.callbacks.AttendanceViewModel
import app.usecase.ConfigurationUseCase
import app.clock.ClockRepository
import app.usecase.NotificationUseCase
import app.usecase.SessionUseCase
import app.tracker.TrackerUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object HomeViewModelFactory : Function2<Scope, ParametersHolder, AttendanceViewModel>{
	/**
	 * The five arguments are positional, so reordering them here or in the constructor changes
	 * which dependency lands in which parameter.
	 */
	override fun invoke(`$this$viewModel`: Scope, it: ParametersHolder): AttendanceViewModel = AttendanceViewModel(`$this$viewModel`.get<SessionUseCase>(), `$this$viewModel`.get<ConfigurationUseCase>(), `$this$viewModel`.get<NotificationUseCase>(), `$this$viewModel`.get<TrackerUseCase>(), `$this$viewModel`.get<ClockRepository>())


}
