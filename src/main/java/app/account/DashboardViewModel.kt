/*
 * A view model that passes the session, configuration, notification and tracker use cases on to
 * TrackerViewModel. It keeps userInfoUseCase as a public property so callers can reach user-info
 * operations directly.
 */
package app.account

import app.usecase.SessionUseCase
import app.ui.TrackerViewModel
import app.usecase.ConfigurationUseCase
import app.usecase.NotificationUseCase
import app.usecase.UserInfoUseCase
import app.tracker.TrackerUseCase

class DashboardViewModel(
    sessionUseCase: SessionUseCase,
    configurationUseCase: ConfigurationUseCase,
    notificationUseCase: NotificationUseCase,
    trackerUseCase: TrackerUseCase,
    val userInfoUseCase: UserInfoUseCase,
) : TrackerViewModel(
    notificationUseCase = notificationUseCase,
    configurationUseCase = configurationUseCase,
    sessionUseCase = sessionUseCase,
    trackerUseCase = trackerUseCase
)
