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
     * Each list starts empty. The order lists are replaced by assigning a new list; the selected
     * ids are also added and removed one by one.
     */
    var orderIds: MutableList<String> = mutableListOf()
    var activeOrders: List<Order> = mutableListOf()
    var completedOrders: List<Order> = mutableListOf()
}
