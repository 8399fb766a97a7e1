/*
 * Registration view model whose only addition is the public registrationUseCase, a
 * RegistrationRepository. The other four dependencies pass straight to TrackerViewModel.
 */
package app.register

import app.ui.TrackerViewModel
import app.usecase.NotificationUseCase
import app.usecase.ConfigurationUseCase
import app.registration.RegistrationRepository
import app.usecase.SessionUseCase
import app.tracker.TrackerUseCase

class RegisterViewModel(
    sessionUseCase: SessionUseCase,
    configurationUseCase: ConfigurationUseCase,
    notificationUseCase: NotificationUseCase,
    trackerUseCase: TrackerUseCase,
    val registrationUseCase: RegistrationRepository
): TrackerViewModel(notificationUseCase, configurationUseCase, sessionUseCase, trackerUseCase) {

}
