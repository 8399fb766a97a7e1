package app.di

import app.listeners.CancelOrderViewModel
import app.session.SessionDataSource
import app.usecase.ConfigurationUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.tracker.TrackerUseCase
import app.usecase.NotificationUseCase
import app.usecase.OrderUseCase

/**
 * Definition for CancelOrderViewModel. Unlike CancelSubmitViewModel in AppModules, it receives no
 * orderId parameter and no OrderProcessUseCase.
 */
object ViewModelProviderE : Function2<Scope, ParametersHolder, CancelOrderViewModel> {
    override fun invoke(
        _worker: Scope,
        _param: ParametersHolder
    ) = CancelOrderViewModel(
        sessionDataSource = _worker.get<SessionDataSource>(),
        configurationUseCase = _worker.get<ConfigurationUseCase>(),
        notificationUseCase = _worker.get<NotificationUseCase>(),
        trackerUseCase = _worker.get<TrackerUseCase>(),
        orderUseCase = _worker.get<OrderUseCase>()
    )
}
