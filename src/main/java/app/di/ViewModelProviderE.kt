/*
 * Creates the app.listeners.CancelOrderViewModel registered via ViewModelProviderE, with the four
 * base use cases plus the user info and order use cases.
 */
package app.di

import app.listeners.CancelOrderViewModel
import app.usecase.SessionUseCase
import app.usecase.ConfigurationUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.tracker.TrackerUseCase
import app.usecase.NotificationUseCase
import app.usecase.OrderUseCase
import app.usecase.UserInfoUseCase

/**
 * Its dependency set matches ViewModelProviderD's exactly; only the constructed class differs, and
 * definition parameters are ignored.
 */
object ViewModelProviderE : Function2<Scope, ParametersHolder, CancelOrderViewModel> {
    override fun invoke(
        _worker: Scope,
        _param: ParametersHolder
    ) = CancelOrderViewModel(
        sessionUseCase = _worker.get<SessionUseCase>(),
        configurationUseCase = _worker.get<ConfigurationUseCase>(),
        notificationUseCase = _worker.get<NotificationUseCase>(),
        trackerUseCase = _worker.get<TrackerUseCase>(),
        userInfoUseCase = _worker.get<UserInfoUseCase>(),
        orderUseCase = _worker.get<OrderUseCase>()
    )
}
