package notification

import androidx.lifecycle.ViewModel
import app.usecase.NotificationUseCase

/**
 * The inbox screen loads its messages through [notificationUseCase].
 */
class NotificationViewModel(val notificationUseCase: NotificationUseCase) : ViewModel()
