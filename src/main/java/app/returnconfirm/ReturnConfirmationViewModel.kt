package app.returnconfirm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import api.LocalDataSource
import app.model.Order
import app.model.Photo
import app.result.ApiResult
import app.tracker.TrackerUseCase
import app.ui.TrackerViewModel
import app.usecase.ConfigurationUseCase
import app.usecase.NotificationUseCase
import app.usecase.OrderProcessUseCase
import app.usecase.SessionUseCase
import java.io.File
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine

/**
 * The return confirmation: returned items and/or COD cash, each with its photo and, outside the
 * "OTHER" channel, its barcode confirmation. Drafts are kept in [inReturnRepository].
 */
class ReturnConfirmationViewModel(
    sessionUseCase: SessionUseCase,
    configurationUseCase: ConfigurationUseCase,
    notificationUseCase: NotificationUseCase,
    trackerUseCase: TrackerUseCase,
    val orderProcessUseCase: OrderProcessUseCase,
    val inReturnRepository: LocalDataSource,
) : TrackerViewModel(notificationUseCase, configurationUseCase, sessionUseCase, trackerUseCase) {
    var order: Order? = null
    val isOtherChannelState = MutableStateFlow(false)

    val returnPhotoPath = MutableStateFlow<String?>(null)
    val cashPhotoPath = MutableStateFlow<String?>(null)
    /**
     * The uploaded photos' ids.
     */
    var returnPhotoUrl: String? = null
    var cashPhotoUrl: String? = null

    val returnConfirmed = MutableStateFlow(false)
    val cashConfirmed = MutableStateFlow(false)
    val isReturnConfirmed: LiveData<Boolean> = returnConfirmed.asLiveData()
    val isCashConfirmed: LiveData<Boolean> = cashConfirmed.asLiveData()

    var userLatitude: Double? = null
    var userLongitude: Double? = null
    var storeLatitude: Double? = null
    var storeLongitude: Double? = null
    /**
     * Set once the courier chose to go on after the location recapture wait.
     */
    val locationRecaptured = MutableLiveData(false)

    /**
     * Each part the order has (returned items, COD cash) needs its photo and, unless the channel is
     * "OTHER" (no barcodes shown), its confirmation.
     */
    val confirmEnabled: Flow<Boolean> = combine(
        combine(returnConfirmed, returnPhotoPath, isOtherChannelState) { confirmed, photo, other ->
            order?.isOrderReturn != true || (!photo.isNullOrEmpty() && (confirmed || other))
        },
        combine(cashConfirmed, cashPhotoPath, isOtherChannelState) { confirmed, photo, other ->
            order?.isCod != true || (!photo.isNullOrEmpty() && (confirmed || other))
        },
    ) { returnReady, cashReady -> order != null && returnReady && cashReady }

    fun updateReturnConfirmed(confirmed: Boolean) {
        returnConfirmed.value = confirmed
    }

    fun updateCashConfirmed(confirmed: Boolean) {
        cashConfirmed.value = confirmed
    }

    fun uploadPhoto(file: File): LiveData<ApiResult<Photo>> = orderProcessUseCase.uploadImage(file).asLiveData()

    /**
     * The cash sheet's confirmation: set once the store has received the COD money.
     */
    fun setSubmitted(submitted: Boolean) {
        updateCashConfirmed(submitted)
    }

    /**
     * Hands the order's COD money over from the cash sheet: asks the server whether the store has
     * received it (the COD paid status), which it refuses while the store has not.
     */
    val repository = ReturnRepository()

    inner class ReturnRepository {
        fun submitReturn(orderId: String): Flow<ApiResult<Any?>> = orderProcessUseCase.codPaidStatus(orderId)
    }

    /**
     * Closes a submitted return: its saved draft is no longer needed, and with no order left the
     * screen saves no new draft when it stops.
     */
    val returnUseCase = ReturnUseCase()

    inner class ReturnUseCase {
        fun submit(orderId: String) {
            inReturnRepository.deleteLocal(orderId)
            order = null
        }
    }
}
