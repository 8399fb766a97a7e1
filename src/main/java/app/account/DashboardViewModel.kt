package app.account

import app.session.SessionDataSource
import app.ui.TrackerViewModel
import configuration.ConfigurationUseCase
import domain.NotificationUseCase
import domain.UserInfoUseCase
import tracker.TrackerUseCase

/**
 * Only userInfoUseCase is kept as a property; the other four go to TrackerViewModel by name.
 */
class DashboardViewModel(
    sessionUseCase: SessionDataSource,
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
