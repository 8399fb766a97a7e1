package notification

import app.model.Notification
import app.result.ApiResult
import deliveryman.indopaket.android.ui.notification.NotificationActivity

/**
 * Routes the inbox fetch's states to NotificationActivity: loading shows the refresh spinner,
 * success fills the list (the empty view when there is nothing), an error or an expired session
 * is shown by the activity.
 */
class NotificationHandler(private val activity: NotificationActivity) :
    (ApiResult<List<Notification>>) -> Unit {
    override fun invoke(result: ApiResult<List<Notification>>) {
        when (result.status) {
            ApiResult.Status.LOADING -> activity.showRefreshing(true)
            ApiResult.Status.SUCCESS, ApiResult.Status.EMPTY -> {
                activity.showRefreshing(false)
                activity.showNotifications(result.data.orEmpty())
            }
            ApiResult.Status.UNAUTHORIZED -> {
                activity.showRefreshing(false)
                activity.showSessionExpired()
            }
            else -> {
                activity.showRefreshing(false)
                activity.showNotificationError(result.message)
            }
        }
    }
}
