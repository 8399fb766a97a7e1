package pickup.confirmation.callbacks

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import app.model.Order
import app.tracker.TrackerUseCase
import app.ui.TrackerViewModel
import app.usecase.ConfigurationUseCase
import app.usecase.NotificationUseCase
import app.usecase.OrderConfirmationUseCase
import app.usecase.OrderProcessUseCase
import app.usecase.ReportUseCase
import app.usecase.SessionUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import app.usecase.UserInfoUseCase
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * The pickup confirmation: package photo, payment photo for pay-on-site door pickups, the scan
 * method (barcode or QR) and the scan confirmation. Drafts go through [orderConfirmationUseCase];
 * [orderValidatorUseCase] tells whether the order comes from IndoGrosir.
 */
class PickupConfirmationViewModel(
    sessionUseCase: SessionUseCase,
    configurationUseCase: ConfigurationUseCase,
    notificationUseCase: NotificationUseCase,
    trackerUseCase: TrackerUseCase,
    val orderProcessUseCase: OrderProcessUseCase,
    val orderConfirmationUseCase: OrderConfirmationUseCase,
    val orderValidatorUseCase: ReportUseCase,
) : TrackerViewModel(notificationUseCase, configurationUseCase, sessionUseCase, trackerUseCase), KoinComponent {
    /**
     * The order being picked up.
     */
    var selectedLocation: Order? = null
    val addressNote = MutableStateFlow("")
    /**
     * The order's channel is "OTHER".
     */
    val isDoorToDoor = MutableStateFlow(false)
    /**
     * A door pickup at an Indomaret store.
     */
    val isConfirmed = MutableStateFlow(false)
    /**
     * The door pickup is paid on site, so a payment photo is taken and uploaded.
     */
    val isImageAttached = MutableStateFlow(false)

    var pickupLatitude: Double? = null
    var pickupLongitude: Double? = null
    var dropLatitude: Double? = null
    var dropLongitude: Double? = null

    val photo = MutableStateFlow<String?>(null)
    var photoPath: String? = null
    val paymentPhoto = MutableStateFlow<String?>(null)
    var secondaryPhotoPath: String? = null

    /**
     * True while the barcode is the scan method, false for the QR code.
     */
    val isBarcodeFlow = MutableStateFlow(true)
    val isPrimaryMode = MutableStateFlow(true)

    /**
     * The scan confirmed the package.
     */
    val isRequirementMet = MutableLiveData(false)
    val selectedFlow: Flow<Boolean> = isRequirementMet.asFlow()

    val needRecaptureLocationFlow = MutableStateFlow(false)

    /**
     * Whether the pickup can be confirmed: the scan confirmed the package, or the order has no
     * store scan (channel "OTHER" or a door pickup).
     */
    val doorToDoorResult: LiveData<Boolean> =
        combine(isDoorToDoor, isConfirmed, selectedFlow) { doorToDoor, doorPickup, met -> doorToDoor || doorPickup || met }
            .asLiveData()

    fun setRequirementMet(met: Boolean) {
        isRequirementMet.value = met
    }

    /** The courier's profile, read for the vehicle type the directions use. */
    val userInfoUseCase: UserInfoUseCase by inject()

    private val orderActions: api.OrderApi by inject()

    /**
     * Checks a QR code scanned at the store for this order (the server's scan-qr-pickup); emits
     * the ApiResult states of the check.
     */
    fun scanQrPickup(orderId: String, code: String): Flow<Any?> = orderActions.rateOrder(code, orderId)

    /** Records a screen event (a click) with the tracker. */
    fun trackEvent(message: String) = observeTrackingStatus(message)
}
