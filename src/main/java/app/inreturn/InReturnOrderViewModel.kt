/*
 * Holds the services for the in-return order screen. Session, configuration, notification and
 * tracker use cases go to the TrackerViewModel base. The user-info and order use cases stay
 * exposed as public properties.
 */
package app.inreturn

import app.usecase.ConfigurationUseCase
import app.usecase.SessionUseCase
import app.tracker.TrackerUseCase
import app.ui.TrackerViewModel
import app.usecase.NotificationUseCase
import app.usecase.OrderUseCase
import app.usecase.UserInfoUseCase

/**
 * [TrackerViewModel] implementation to show List of in return orders.
 *
 */
class InReturnOrderViewModel
constructor(
    sessionUseCase: SessionUseCase,
    configurationUseCase: ConfigurationUseCase,
    notificationUseCase: NotificationUseCase,
    trackerUseCase: TrackerUseCase,
    val userInfoUseCase: UserInfoUseCase,
    val orderUseCase: OrderUseCase
) : TrackerViewModel(notificationUseCase, configurationUseCase, sessionUseCase, trackerUseCase)
