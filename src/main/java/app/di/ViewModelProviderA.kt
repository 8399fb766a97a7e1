/*
 * Creates the app.order.ui.OrderViewModel that AppModules registers through viewModel(definition =
 * ViewModelProviderA). It receives the four shared base use cases plus the user info, order and
 * order-process use cases.
 */
package app.di

import app.order.ui.OrderViewModel
import app.usecase.SessionUseCase
import app.usecase.ConfigurationUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.tracker.TrackerUseCase
import app.usecase.NotificationUseCase
import app.usecase.OrderProcessUseCase
import app.usecase.OrderUseCase
import app.usecase.UserInfoUseCase

/**
 * The ParametersHolder is ignored, so values a caller passes with parametersOf never reach this
 * ViewModel.
 */
object ViewModelProviderA : Function2<Scope, ParametersHolder, OrderViewModel> {
    override fun invoke(
        _worker: Scope,
        _param: ParametersHolder
    ) = OrderViewModel(
        sessionUseCase = _worker.get<SessionUseCase>(),
        configurationUseCase = _worker.get<ConfigurationUseCase>(),
        notificationUseCase = _worker.get<NotificationUseCase>(),
        trackerUseCase = _worker.get<TrackerUseCase>(),
        userInfoUseCase = _worker.get<UserInfoUseCase>(),
        orderUseCase = _worker.get<OrderUseCase>(),
        orderProcessUseCase = _worker.get<OrderProcessUseCase>()
    )
}
