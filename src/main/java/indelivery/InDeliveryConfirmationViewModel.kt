/*
 * Holds the form state of the in-delivery confirmation screen and works out from it whether the
 * delivery may be completed. Six MutableStateFlows fed by the screen are combined in
 * isInDeliveryCompletedFlow and checked against the Order in deliveryConfig, which must be set
 * before the check can pass. Completion is copied to LiveData for observers, and tracking goes
 * through the inherited TrackerViewModel.
 */
package indelivery

import androidx.lifecycle.MutableLiveData
import app.usecase.ConfigurationUseCase
import app.model.InDeliveryConfirmationOrder
import app.model.Order
import app.usecase.NotificationUseCase
import app.usecase.OrderConfirmationUseCase
import app.usecase.OrderProcessUseCase
import app.usecase.OrderUseCase
import app.usecase.SessionUseCase
import app.tracker.TrackerUseCase
import app.ui.TrackerViewModel
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine

/**
 * The first four dependencies reach TrackerViewModel by position, in a different order than they
 * arrive here, so reordering either list changes which use case the parent gets.
 */
class InDeliveryConfirmationViewModel(
  sessionUseCase: SessionUseCase,
  configurationUseCase: ConfigurationUseCase,
  notificationUseCase: NotificationUseCase,
  trackerUseCase: TrackerUseCase,
  val orderUseCase: OrderUseCase,
  val orderProcessUseCase: OrderProcessUseCase,
  private val orderConfirmationUseCase: OrderConfirmationUseCase
) : TrackerViewModel(
  notificationUseCase,
  configurationUseCase,
  sessionUseCase,
  trackerUseCase
)  {


  val recipientNameFlow = MutableStateFlow("")
  val recipientPhoneFlow = MutableStateFlow("")
  val recipientAddressFlow = MutableStateFlow("")
  val proofPhotoFlow = MutableStateFlow("")
  val deliveryCompletedFlow = MutableStateFlow(false)
  @JvmField
  val signatureFlow = MutableStateFlow(false)

  /**
   * Created without a value, so observers get nothing until setInDeliveryCompleted runs.
   */
  val deliveryCompletedLiveData = MutableLiveData<Boolean>()
  @JvmField
  val deliveryCompletedEvents = MutableLiveData<Boolean>()
  private val completionStateFlow = MutableStateFlow(false)
  val completionStateReadOnly: StateFlow<Boolean> = completionStateFlow.asStateFlow()

  /**
   * Coordinates stay null until set; the LatLng helper below makes a map point only when both
   * halves of a pair are present.
   */
  var sourceLatitude: Double? = null
  var sourceLongitude: Double? = null

  var destinationLatitude: Double? = null
  var destinationLongitude: Double? = null

  var currentLatitude: Double? = null
  var currentLongitude: Double? = null

  /**
   * The two three-way combines are nested because the six inputs have mixed types; deliveryConfig
   * is not a flow, so it is read when any input emits, and changing it alone emits nothing.
   */
  val isInDeliveryCompletedFlow: Flow<Boolean> = combine(
    combine(recipientNameFlow, recipientPhoneFlow, recipientAddressFlow) { name, phone, address ->
      Triple(name, phone, address)
    },
    combine(proofPhotoFlow, deliveryCompletedFlow, signatureFlow) { photo, completed, returned ->
      Triple(photo, completed, returned)
    }
  ) { customerDetails, additionalFlags ->

    val (name, phone, address)  = customerDetails
    // signatureFlow's value arrives here as returned and is matched against isOrderReturn below.
    val (photo, completed, returned) = additionalFlags

    val config = deliveryConfig
    val isNameFilled = name.isNotBlank()
    val isPharmacyFlow = config?.isPickupPaid == true
    val isNormalCodFlow = phone.isNotBlank() && config?.isPayOnSite == true
    val isPayOnSite = isPharmacyFlow || isNormalCodFlow
    // An address needs at least three characters: "AB" fails, "Jl." passes.
    val isAddressFilled = address.isNotEmpty() && address.length >= 3
    // A delayed order needs a proof photo; with no config this is false, which makes the whole
    // result false.
    val isDelayedCustomerPhoneFilled = if (config != null && !config.isDelayed()) {
      true
    } else if (config?.isDelayed() == true) {
      photo.isNotEmpty()
    } else {
      false
    }
    // The flag has to match the order setting: cleared when it is off, set when it is on.
    val isDeliveredFlow = if (config != null && !config.isCod) {
      !completed
    } else if (config?.isCod == true) {
      completed
    } else {
      false
    }

    val isReturnedFlow = if (config != null && !config.isOrderReturn) {
      !returned
    } else if (config?.isOrderReturn == true) {
      returned
    } else {
      false
    }

    val isGeneralCompletionFlow = isNameFilled && isDelayedCustomerPhoneFilled

    // Example: an order that is not an Indomaret pickup, not COD, not a return and not delayed,
    // with name "Ana", address "Jl. A" and completed and returned both false, gives true; setting
    // completed to true gives false.
    val isFinalCompletion = if (config != null && !config.isIndomaretPickup) {
      isAddressFilled && isDeliveredFlow && isReturnedFlow
    } else {
      // Reached for an Indomaret pickup (or no config), so the result is true only when
      // isPayOnSite is true too, for example with isPickupPaid set, or with a non-blank phone and
      // isPayOnSite set.
      if (config == null || config.isIndomaretPickup != isPayOnSite) {
        false
      } else {
        true
      }
    }

    if (isGeneralCompletionFlow) {
      isFinalCompletion
    } else {
      false
    }
  }

  var deliveryConfig: Order? = null

  /**
   * The constructor is called by its full name because inside this class a bare LatLng(...) call
   * resolves to this member function itself.
   */
  fun LatLng(latitude: Double?, longitude: Double?): LatLng? {
    return if (latitude != null && longitude != null) {
      com.google.android.gms.maps.model.LatLng(
        latitude,
        longitude
      )
    } else {
      null
    }
  }

  /**
   * Writes both the flow that drives isInDeliveryCompletedFlow and the LiveData for observers;
   * LiveData.value must be set on the main thread.
   */
  fun setInDeliveryCompleted(completed: Boolean) {
    deliveryCompletedFlow.value = completed
    deliveryCompletedLiveData.value = completed
  }

  /**
   * Keeps the entered progress while the screen is left.
   */
  fun updateOrderConfirmation(confirmation: InDeliveryConfirmationOrder) =
    orderConfirmationUseCase.saveDelivery(confirmation)

  /**
   * The progress kept for the order in [deliveryConfig], if any.
   */
  fun restoreDeliveryProgress() = deliveryConfig?.let { orderConfirmationUseCase.getDelivery(it.orderId) }


  /**
   * Whether a network (not GPS) location is known for the order action check. Nothing reports one,
   * so the GPS coordinates decide (isLatLngNotNull).
   */
  val hasNetworkLocation = MutableLiveData(false)

  /**
   * The local path of the delivery photo (recipientNameFlow), uploaded when an order action is
   * confirmed.
   */
  val inputSignature: MutableLiveData<String>
    get() = MutableLiveData(recipientNameFlow.value)

    /** Records a screen event with the tracker. */
    fun trackEvent(message: String) = observeTrackingStatus(message)
}
