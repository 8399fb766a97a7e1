package nextorder

import app.model.Order
import app.usecase.SessionUseCase
import app.ui.TrackerViewModel
import app.usecase.ConfigurationUseCase
import app.tracker.TrackerUseCase
import app.usecase.NotificationUseCase
import app.usecase.OrderProcessUseCase
import app.usecase.OrderUseCase

class OrderViewModel(
  sessionUseCase: SessionUseCase,
  configurationUseCase: ConfigurationUseCase,
  notificationUseCase: NotificationUseCase,
  trackerUseCase: TrackerUseCase,
  val orderUseCase: OrderUseCase,
  val orderProcessUseCase: OrderProcessUseCase
) : TrackerViewModel(notificationUseCase, configurationUseCase, sessionUseCase, trackerUseCase) {
    /**
     * Each list starts empty. It is replaced by assigning a new list, since the declared type is a
     * read-only List.
     */
    var orderIds: List<String> = mutableListOf()
    var activeOrders: List<Order> = mutableListOf()
    var completedOrders: List<Order> = mutableListOf()
}
