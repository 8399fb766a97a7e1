package app.di

import app.remote.NotificationDao
import app.remote.Service
import app.repository.NotificationRepositoryImpl
import app.storage.ConfigurationLocalDataSource
import app.storage.NotificationChecker
import app.storage.NotificationSender
import app.storage.OwnerLocalDataSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds NotificationRepositoryImpl from the Service API, the owner and configuration stores, and
 * the notification DAO, sender and checker. Koin throws at the first of these six that lacks a
 * binding, before construction.
 */
internal object SixDependencyServiceDefinition : Function2<Scope, ParametersHolder, NotificationRepositoryImpl> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): NotificationRepositoryImpl =
        NotificationRepositoryImpl(
            apiService = scope.get<Service>(),
            ownerLocalDataSource = scope.get<OwnerLocalDataSource>(),
            notificationDao = scope.get<NotificationDao>(),
            notificationSender = scope.get<NotificationSender>(),
            notificationChecker = scope.get<NotificationChecker>(),
            configurationLocalDataSource = scope.get<ConfigurationLocalDataSource>(),
        )
}
