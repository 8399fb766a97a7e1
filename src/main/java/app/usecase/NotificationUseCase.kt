package app.usecase

import app.model.Notification
import app.result.ApiResult
import kotlinx.coroutines.flow.Flow

/**
 * The notification inbox and the push-token registration.
 */
interface NotificationUseCase {
    /**
     * Loads the inbox.
     */
    fun getNotifications(): Flow<ApiResult<List<Notification>>>

    /**
     * Registers the given push token for this courier.
     */
    fun getNotifications(courierId: String): Flow<ApiResult<Any>>
}
