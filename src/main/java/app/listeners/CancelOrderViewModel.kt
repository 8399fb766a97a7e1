/*
 * Gives the cancel-order screen its user-info and order use cases as public properties. It passes
 * the notification, configuration, session and tracker use cases to TrackerViewModel, in a
 * different order from its own parameters.
 */
package app.listeners

import app.usecase.ConfigurationUseCase
import app.usecase.SessionUseCase
import app.tracker.TrackerUseCase
import app.ui.TrackerViewModel
import app.usecase.NotificationUseCase
import app.usecase.OrderUseCase
import app.usecase.UserInfoUseCase

class CancelOrderViewModel(
        sessionUseCase: SessionUseCase,
        configurationUseCase: ConfigurationUseCase,
        notificationUseCase: NotificationUseCase,
        trackerUseCase: TrackerUseCase,
        val userInfoUseCase: UserInfoUseCase,
        val orderUseCase: OrderUseCase
) : TrackerViewModel(
        notificationUseCase,
        configurationUseCase,
        sessionUseCase,
        trackerUseCase
)
