package profileedit

import app.usecase.SessionUseCase
import app.ui.TrackerViewModel
import app.usecase.NotificationUseCase
import app.usecase.UserInfoUseCase
import app.usecase.ConfigurationUseCase
import app.tracker.TrackerUseCase

/**
 * ProfileEditViewModel stores transient state for the profile editing screen.
 *
 * Holds the user name, access token, photo URLs and session information
 * and exposes the [userInfoUseCase].
 *
 * @param sessionUseCase Provides the current session.
 * @param configurationUseCase Supplies configuration flags.
 * @param notificationUseCase Handles notifications.
 * @param trackerUseCase Tracks analytics events.
 * @param userInfoUseCase Retrieves and updates user information.
 */
class ProfileEditViewModel(
    sessionUseCase: SessionUseCase,
    configurationUseCase: ConfigurationUseCase,
    notificationUseCase: NotificationUseCase,
    trackerUseCase: TrackerUseCase,
    val userInfoUseCase: UserInfoUseCase,
) : TrackerViewModel(
        notificationUseCase = notificationUseCase,
        configurationUseCase = configurationUseCase,
        sessionUseCase = sessionUseCase,
        trackerUseCase = trackerUseCase,
    ) {
    var userName: String? = null
    /**
     * Set by SetAccessTokenAction and read when the photo request's Authorization header is built.
     */
    var accessToken: String? = null
    /**
     * Holds the photo value from the loaded profile, only when it is not blank.
     */
    var photoUrl: String? = null
    /**
     * Holds the uploaded photo's id.
     */
    var uploadedPhotoUrl: String? = null
    /**
     * Starts as an empty string, never null.
     */
    var sessionId: String = ""
}
