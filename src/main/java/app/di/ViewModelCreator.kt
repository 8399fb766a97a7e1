/*
 * Builds a TrackerViewModel for Koin from four use cases looked up in the resolving scope.
 */
package app.di

import app.usecase.ConfigurationUseCase
import app.usecase.NotificationUseCase
import app.usecase.SessionUseCase
import app.tracker.TrackerUseCase
import app.ui.TrackerViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Implementing the function type (Scope, ParametersHolder) -> TrackerViewModel lets an instance
 * serve directly as a Koin definition.
 */
class ViewModelCreator : (Scope, ParametersHolder) -> TrackerViewModel {

    override fun invoke(scope: Scope, parameters: ParametersHolder): TrackerViewModel {
        // Each get resolves by the declared type and throws if no binding exists, so the view
        // model is built only once all four are found. The parameters argument is unused.
        val notificationUseCase: NotificationUseCase = scope.get()
        val configurationUseCase: ConfigurationUseCase = scope.get()
        val sessionUseCase: SessionUseCase = scope.get()
        val trackerUseCase: TrackerUseCase = scope.get()
        return TrackerViewModel(
            notificationUseCase,
            configurationUseCase,
            sessionUseCase,
            trackerUseCase
        )
    }

}
