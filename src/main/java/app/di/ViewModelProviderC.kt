/*
 * Creates the OrderHistoryViewModel registered via ViewModelProviderC from the four base use cases
 * and OrderUseCase.
 */
package app.di

import app.usecase.SessionUseCase
import app.usecase.ConfigurationUseCase
import orderhistory.OrderHistoryViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.tracker.TrackerUseCase
import app.usecase.NotificationUseCase
import app.usecase.OrderUseCase

/**
 * It takes neither OrderProcessUseCase nor UserInfoUseCase, unlike each other ViewModel provider
 * here; parameters are ignored.
 */
object ViewModelProviderC : Function2<Scope, ParametersHolder, OrderHistoryViewModel> {
    override fun invoke(
        _worker: Scope,
        _param: ParametersHolder
    ) = OrderHistoryViewModel(
        sessionUseCase = _worker.get<SessionUseCase>(),
        configurationUseCase = _worker.get<ConfigurationUseCase>(),
        notificationUseCase = _worker.get<NotificationUseCase>(),
        trackerUseCase = _worker.get<TrackerUseCase>(),
        orderUseCase = _worker.get<OrderUseCase>()
    )
}
