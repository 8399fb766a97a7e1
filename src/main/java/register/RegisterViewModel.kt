/*
 * Holds registration state and checks password confirmation locally. On a match, setPassword and
 * changePassword return what the auth use case gives for setting or resetting the password;
 * otherwise they return a flow of one error result.
 */
package register

import app.ui.TrackerViewModel
import app.usecase.ConfigurationUseCase
import app.usecase.AuthUseCase
import app.usecase.NotificationUseCase
import app.usecase.UserInfoUseCase
import app.usecase.SessionUseCase
import app.tracker.TrackerUseCase
import app.model.Session
import app.result.ApiResult
import kotlinx.coroutines.flow.flowOf

/**
 * Only the first four use cases go to the TrackerViewModel base, passed in a different order from
 * this list; the last two stay public properties.
 */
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
     * Public mutable state that stays null until a caller assigns it.
     */
    var registrationToken: String? = null
    var registrationEmail: String? = null

    /**
     * The new account's password. A confirmation that differs is refused before any request.
     */
    fun setPassword(password: String, confirmPassword: String) =
        if (password == confirmPassword) authUseCase.setPassword(password) else mismatch()

    /**
     * The password after a reset, refused in the same way.
     */
    fun changePassword(password: String, confirmPassword: String) =
        if (password == confirmPassword) authUseCase.resetPassword(password) else mismatch()

    /**
     * A one-item flow holding an error with this fixed message, typed as a Session result.
     */
    private fun mismatch() = flowOf(ApiResult.error<Session>("Konfirmasi kata sandi tidak sama dengan kata sandi baru."))
}
