/*
 * Koin definition that assembles NotificationRepositoryImpl from six collaborators resolved by
 * type: remote and local session sources, a support remote source, and local notification, user
 * info and configuration stores.
 */
package app.di

import app.remote.SessionRemoteDataSource
import app.remote.SupportRemoteDataSource
import app.repository.NotificationRepositoryImpl
import app.storage.ConfigurationLocalDataSource
import app.storage.NotificationLocalDataSource
import app.storage.SessionCache
import app.storage.UserInfoCache
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SixDependencyServiceDefinition : Function2<Scope, ParametersHolder, NotificationRepositoryImpl> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): NotificationRepositoryImpl =
        NotificationRepositoryImpl(
            sessionRemoteDataSource = scope.get<SessionRemoteDataSource>(),
            sessionLocalDataSource = scope.get<SessionCache>(),
            notificationRemoteDataSource = scope.get<SupportRemoteDataSource>(),
            notificationLocalDataSource = scope.get<NotificationLocalDataSource>(),
            userInfoLocalDataSource = scope.get<UserInfoCache>(),
            configurationLocalDataSource = scope.get<ConfigurationLocalDataSource>(),
        )
}
