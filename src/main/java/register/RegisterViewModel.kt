package register

import app.ui.TrackerViewModel
import configuration.ConfigurationUseCase
import domain.AuthUseCase
import domain.NotificationUseCase
import domain.UserInfoUseCase
import app.session.SessionDataSource
import tracker.TrackerUseCase

class RegisterViewModel(
    sessionUseCase: SessionDataSource,
    configurationUseCase: ConfigurationUseCase,
    notificationUseCase: NotificationUseCase,
    trackerUseCase: TrackerUseCase,
    val userInfoUseCase: UserInfoUseCase,
    val authUseCase: AuthUseCase
) : TrackerViewModel(
    notificationUseCase, configurationUseCase, sessionUseCase, trackerUseCase
) {
    /**
     * Both start as null and nothing in this class assigns them, so whoever reads them must handle
     * null.
     */
    var registrationToken: String? = null
    var registrationEmail: String? = null
}
