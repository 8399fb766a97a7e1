/*
 * Holds the cancel-submit screen's state: driver and destination coordinates, the chosen order, a
 * cached model and the reason choices. The reason id and the note are state flows that are
 * combined into isCancelValid, and CancelSubmitCallback2 reads note as the path of the image to
 * upload.
 */
package app.cancel

import app.model.CancelSubmitModel
import app.model.Order
import app.model.Reason
import app.usecase.SessionUseCase
import app.ui.TrackerViewModel
import api.SessionStorage
import app.usecase.ConfigurationUseCase
import app.usecase.NotificationUseCase
import app.usecase.OrderProcessUseCase
import app.usecase.OrderUseCase
import app.tracker.TrackerUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine

class CancelSubmitViewModel(
    sessionUseCase: SessionUseCase,
    configurationUseCase: ConfigurationUseCase,
    notificationUseCase: NotificationUseCase,
    trackerUseCase: TrackerUseCase,
    val orderUseCase: OrderUseCase,
    val orderProcessUseCase: OrderProcessUseCase,
    val cancelSubmitUseCase: SessionStorage
) :
    TrackerViewModel(
        notificationUseCase,
        configurationUseCase, sessionUseCase, trackerUseCase
    ) {
    var driverLatitude: Double? = null
    var driverLongitude: Double? = null
    var destinationLatitude: Double? = null
    var destinationLongitude: Double? = null
    var selectedOrder: Order? = null
    var orderId: String? = null

    var cachedState: CancelSubmitModel? = null
    var options: List<Reason> = listOf()

    val selectedReasonId = MutableStateFlow<Int?>(null)
    val note = MutableStateFlow<String?>(null)
    /**
     * Emits true only when a reason is picked, it is not -1, and the note is non-empty; for
     * example, reason 3 with note "" gives false.
     */
    val isCancelValid = combine(selectedReasonId, note) { reason, note ->
        reason != null && reason != -1 && !note.isNullOrEmpty()
    }
}
