package nextorder

import app.model.Order
import app.session.SessionDataSource
import app.ui.TrackerViewModel
import configuration.ConfigurationUseCase
import tracker.TrackerUseCase
import usecase.NotificationUseCase
import usecase.OrderProcessUseCase
import usecase.OrderUseCase

class OrderViewModel(
  sessionUseCase: SessionDataSource,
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
