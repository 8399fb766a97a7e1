package app.register

import app.ui.TrackerViewModel
import app.usecase.NotificationUseCase
import app.usecase.ConfigurationUseCase
import app.registration.RegistrationRepository
import app.session.SessionDataSource
import app.tracker.TrackerUseCase

/**
 * Adds only registrationUseCase; the other dependencies go to TrackerViewModel in a different
 * order from this constructor's.
 */
class RegisterViewModel(
    sessionUseCase: SessionDataSource,
    configurationUseCase: ConfigurationUseCase,
    notificationUseCase: NotificationUseCase,
    trackerUseCase: TrackerUseCase,
    val registrationUseCase: RegistrationRepository
): TrackerViewModel(notificationUseCase, configurationUseCase, sessionUseCase, trackerUseCase) {

}
