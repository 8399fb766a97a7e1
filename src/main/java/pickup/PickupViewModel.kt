/*
 * Keeps the pickup screen's state: search text, courier latitude and longitude, the selected
 * order, the id kind (SO_ID at first) and order configs. Four use cases go to TrackerViewModel;
 * the other three stay public properties.
 */
package pickup

import app.ui.TrackerViewModel
import app.usecase.SessionUseCase
import model.IdKind
import app.usecase.NotificationUseCase
import app.usecase.OrderProcessUseCase
import app.usecase.OrderUseCase
import app.usecase.UserInfoUseCase
import app.usecase.ConfigurationUseCase
import app.tracker.TrackerUseCase
import app.model.Order
import app.model.OrderConfigs

/**
 * TrackerViewModel takes its four use cases in a different order from this constructor.
 */
class PickupViewModel(
    sessionUseCase: SessionUseCase,
    configurationUseCase: ConfigurationUseCase,
    notificationUseCase: NotificationUseCase,
    trackerUseCase: TrackerUseCase,
    val userInfoUseCase: UserInfoUseCase,
    val orderUseCase: OrderUseCase,
    val orderProcessUseCase: OrderProcessUseCase
) : TrackerViewModel(notificationUseCase, configurationUseCase, sessionUseCase, trackerUseCase) {
    var searchQuery: String? = null

    var latitude: Double? = null

    var longitude: Double? = null

    var selectedOrder: Order? = null

    private val _orders = mutableListOf<Order>()

    var idType: IdKind = IdKind.SO_ID

    var orderConfigs: OrderConfigs? = null
}
