/*
 * Profile screen view model whose profile-specific state is written by handlers in this package.
 * The uploading and submitting flows are set by their callbacks, and lastSearch by
 * SearchQueryHandler.
 */
package app.profile

import app.usecase.ConfigurationUseCase
import app.clock.ClockRepository
import app.usecase.NotificationUseCase
import app.usecase.UserInfoUseCase
import app.performance.PerformanceUseCase
import app.usecase.SessionUseCase
import app.tracker.TrackerUseCase
import app.ui.TrackerViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Only the first four dependencies are passed to TrackerViewModel; the last three are kept as
 * public properties.
 */
class ProfileViewModel(
    sessionUseCase: SessionUseCase,
    configurationUseCase: ConfigurationUseCase,
    notificationUseCase: NotificationUseCase,
    trackerUseCase: TrackerUseCase,
    val userInfoUseCase: UserInfoUseCase,
    val clockInOutUseCase: ClockRepository,
    val performanceUseCase: PerformanceUseCase
) : TrackerViewModel(
    notificationUseCase,
    configurationUseCase,
    sessionUseCase,
    trackerUseCase
) {
    /**
     * Both flags start false and change only when a SUCCESS result carries a Boolean or null.
     */
    val isPhotoUploading = MutableStateFlow(false)
    val isSubmitting = MutableStateFlow(false)
    var lastSearch: String? = null
}
