package register

import app.ui.TrackerViewModel
import app.usecase.ConfigurationUseCase
import app.usecase.AuthUseCase
import app.usecase.NotificationUseCase
import app.usecase.UserInfoUseCase
import app.usecase.SessionUseCase
import app.tracker.TrackerUseCase

class RegisterViewModel(
    sessionUseCase: SessionUseCase,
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

    /**
     * The new account's password. The password facade takes the password alone.
     */
    fun setPassword(password: String, confirmPassword: String) = authUseCase.setPassword(password)

    /**
     * The password after a reset. The password facade takes the password alone.
     */
    fun changePassword(password: String, confirmPassword: String) = authUseCase.resetPassword(password)
}
