/*
 * Creates the InDeliveryConfirmationViewModel registered in AppModules via ViewModelProviderB. It
 * receives the four base use cases plus the order, order-process and order-confirmation use cases,
 * each looked up by type.
 */
package app.di

import app.usecase.SessionUseCase
import app.usecase.ConfigurationUseCase
import indelivery.InDeliveryConfirmationViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.tracker.TrackerUseCase
import app.usecase.NotificationUseCase
import app.usecase.OrderConfirmationUseCase
import app.usecase.OrderProcessUseCase
import app.usecase.OrderUseCase

/**
 * Named arguments keep the call correct if the constructor's parameter order changes; definition
 * parameters are not read.
 */
object ViewModelProviderB : Function2<Scope, ParametersHolder, InDeliveryConfirmationViewModel> {
    override fun invoke(
        _worker: Scope,
        _param: ParametersHolder
    ) = InDeliveryConfirmationViewModel(
        sessionUseCase = _worker.get<SessionUseCase>(),
        configurationUseCase = _worker.get<ConfigurationUseCase>(),
        notificationUseCase = _worker.get<NotificationUseCase>(),
        trackerUseCase = _worker.get<TrackerUseCase>(),
        orderUseCase = _worker.get<OrderUseCase>(),
        orderProcessUseCase = _worker.get<OrderProcessUseCase>(),
        orderConfirmationUseCase = _worker.get<OrderConfirmationUseCase>()
    )
}
