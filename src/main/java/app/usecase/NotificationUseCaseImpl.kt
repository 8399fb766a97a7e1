package app.usecase

import api.NotificationApi
import app.model.Notification
import app.result.ApiResult
import kotlinx.coroutines.flow.Flow

/**
 * On NotificationApi (fetchNotifications = inbox, markNotificationRead = FCM registration).
 */
class NotificationUseCaseImpl(private val repository: NotificationApi) : NotificationUseCase {

    @Suppress("UNCHECKED_CAST")
    override fun getNotifications() = repository.fetchNotifications() as Flow<ApiResult<List<Notification>>>

    @Suppress("UNCHECKED_CAST")
    override fun getNotifications(courierId: String) =
        repository.markNotificationRead(courierId) as Flow<ApiResult<Any>>
}
