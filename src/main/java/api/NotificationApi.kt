package api

import kotlinx.coroutines.flow.Flow

/**
 * NotificationApi defines operations managing notification data.
 */
interface NotificationApi {
    /**
     * Loads the notifications.
     */
    fun fetchNotifications(): Flow<Any?>

    /**
     * Marks a notification identified by id as read.
     */
    fun markNotificationRead(id: String): Flow<Any?>
}
