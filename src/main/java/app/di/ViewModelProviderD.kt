/*
 * Creates the InReturnOrderViewModel registered via ViewModelProviderD. It receives the four base
 * use cases plus the user info and order use cases, all resolved by type.
 */
package app.di

import app.inreturn.InReturnOrderViewModel
import app.usecase.SessionUseCase
import app.usecase.ConfigurationUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.tracker.TrackerUseCase
import app.usecase.NotificationUseCase
import app.usecase.OrderUseCase
import app.usecase.UserInfoUseCase

/**
 * Every call yields a new instance; the viewModel entry in AppModules decides how long it is kept.
 */
object ViewModelProviderD : Function2<Scope, ParametersHolder, InReturnOrderViewModel> {
    override fun invoke(
        _worker: Scope,
        _param: ParametersHolder
    ) = InReturnOrderViewModel(
        sessionUseCase = _worker.get<SessionUseCase>(),
        configurationUseCase = _worker.get<ConfigurationUseCase>(),
        notificationUseCase = _worker.get<NotificationUseCase>(),
        trackerUseCase = _worker.get<TrackerUseCase>(),
        userInfoUseCase = _worker.get<UserInfoUseCase>(),
        orderUseCase = _worker.get<OrderUseCase>()
    )
}
