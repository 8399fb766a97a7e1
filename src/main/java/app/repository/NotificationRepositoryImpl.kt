/*
 * Implements NotificationApi by building a new resource object for each request and returning its
 * flow. The data-source properties are public so those resources can reach the remote source and
 * the local caches through the repository reference. The session sources stay private and are only
 * passed on to the resources.
 */
package app.repository

import api.NotificationApi
import app.remote.SessionRemoteDataSource
import app.remote.SupportRemoteDataSource
import app.storage.ConfigurationLocalDataSource
import app.storage.NotificationLocalDataSource
import app.storage.SessionCache
import app.storage.UserInfoCache
import kotlinx.coroutines.flow.Flow

internal class NotificationRepositoryImpl(
    private val sessionRemoteDataSource: SessionRemoteDataSource,
    private val sessionLocalDataSource: SessionCache,
    val notificationRemoteDataSource: SupportRemoteDataSource,
    val notificationLocalDataSource: NotificationLocalDataSource,
    val userInfoLocalDataSource: UserInfoCache,
    val configurationLocalDataSource: ConfigurationLocalDataSource
) : NotificationApi {

    override fun fetchNotifications(): Flow<Any?> {

        // Each call creates a new resource, so no state is shared between flows apart from the
        // data sources.
        return NotificationNetworkBoundResource(this,sessionLocalDataSource,sessionRemoteDataSource).asFlow()
    }

    override fun markNotificationRead(id: String): Flow<Any?> {
        // The id is passed as NotificationCountResource's categoryId and goes out as the third
        // argument of its registration call.
        return NotificationCountResource(this,id,sessionLocalDataSource,sessionRemoteDataSource).asFlow()
    }

}
