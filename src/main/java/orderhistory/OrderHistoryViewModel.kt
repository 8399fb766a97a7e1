/*
 * View model for the order history screen that passes the session, configuration, notification and
 * tracker use cases on to TrackerViewModel in that class's parameter order, and exposes the order
 * use case publicly.
 */
package orderhistory

import app.usecase.ConfigurationUseCase
import app.usecase.NotificationUseCase
import app.usecase.OrderUseCase
import app.usecase.SessionUseCase
import app.tracker.TrackerUseCase
import app.ui.TrackerViewModel

class OrderHistoryViewModel(
    sessionUseCase: SessionUseCase,
    configurationUseCase: ConfigurationUseCase,
    notificationUseCase: NotificationUseCase,
    trackerUseCase: TrackerUseCase,
    val orderUseCase: OrderUseCase
) : TrackerViewModel(notificationUseCase, configurationUseCase, sessionUseCase, trackerUseCase) {

}
