/*
 * Holds the use cases an order screen needs plus the order it has selected. Four use cases are
 * handed to TrackerViewModel and three are exposed as public fields.
 */
package app.order.ui

import app.usecase.ConfigurationUseCase
import app.model.Order
import app.usecase.SessionUseCase
import app.tracker.TrackerUseCase
import app.ui.TrackerViewModel
import app.usecase.NotificationUseCase
import app.usecase.OrderProcessUseCase
import app.usecase.OrderUseCase
import app.usecase.UserInfoUseCase
import model.IdKind

class OrderViewModel(
    sessionUseCase: SessionUseCase,
    configurationUseCase: ConfigurationUseCase,
    notificationUseCase: NotificationUseCase,
    trackerUseCase: TrackerUseCase,
    userInfoUseCase: UserInfoUseCase,
    orderUseCase: OrderUseCase,
    orderProcessUseCase: OrderProcessUseCase
): TrackerViewModel(
    notificationUseCase = notificationUseCase,
    configurationUseCase = configurationUseCase,
    sessionUseCase = sessionUseCase,
    trackerUseCase = trackerUseCase
) {

    val userInfo: UserInfoUseCase = userInfoUseCase
    val order: OrderUseCase = orderUseCase
    val orderProcess: OrderProcessUseCase = orderProcessUseCase

    /**
     * Selection state is plain mutable properties; nothing here keeps them in step, and the id
     * type starts as SO_ID.
     */
    var selectedOrder: Order? = null
    var selectedOrderId: String? = null
    var selectedIdType: IdKind = IdKind.SO_ID
}
