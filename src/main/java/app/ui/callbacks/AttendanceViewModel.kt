package app.ui.callbacks

import androidx.lifecycle.asLiveData

import com.google.android.gms.maps.model.LatLng

import app.usecase.ConfigurationUseCase
import app.clock.ClockRepository
import app.usecase.NotificationUseCase
import app.model.ClockInOutStore
import app.usecase.SessionUseCase
import app.tracker.TrackerUseCase
import app.ui.TrackerViewModel

import app.result.ApiResult
import java.io.File
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine

class AttendanceViewModel(
    sessionUseCase: SessionUseCase,
    configurationUseCase: ConfigurationUseCase,
    notificationUseCase: NotificationUseCase,
    trackerUseCase: TrackerUseCase,
    val clockInOutUseCase: ClockRepository,
) : TrackerViewModel(notificationUseCase, configurationUseCase, sessionUseCase, trackerUseCase) {
    // Location variable
    var latitude: Double? = null
    var longitude: Double? = null
    @JvmField
    var storeLocation: LatLng? = null

    // Clock In/Out variable
    var clockInType: Int? = null
    var token: String? = null
    val clockHistory = ArrayList<ClockInOutStore>()

    /**
     * Null means no clocking result yet, and the confirm flow stays false until it is set.
     */
    val isClocking = MutableStateFlow<Boolean?>(null)
    /**
     * LiveData view of isClocking, null included.
     */
    val isClockingLiveData = isClocking.asLiveData()

    val wrongLocationReason = MutableStateFlow("")
    val statusOutput: StateFlow<String> = wrongLocationReason.asStateFlow()
    /**
     * A blank time keeps the confirm flow false. Example: clocking false, status "late", time
     * "08:00" gives true; clocking false with a blank status gives false.
     */
    val imagePath = MutableStateFlow("")

    // Needs a time, and either a true clocking flag or a false one with a status text
    val clockingConfirmFlow = combine(
        isClocking,
        wrongLocationReason,
        imagePath
    ) { clocking, status, clockTime ->
        (clocking != null && (clocking || status.isNotBlank())) && clockTime.isNotBlank()
    }

    /**
     * Uploads the clock photo and keeps its stored path in [token] for the clock request. Emits
     * null while uploading, then true when uploaded or false when not.
     */
    fun uploadClockInOutImage(file: File): Flow<Boolean?> = clockInOutUseCase.uploadImage(file).map { result ->
        when (result.status) {
            ApiResult.Status.LOADING -> null
            ApiResult.Status.SUCCESS -> {
                token = result.data?.storageFilePath
                true
            }
            else -> false
        }
    }

    /**
     * The store of the current clock type once the answer comes (clock-in store for 90, clock-out
     * store for 91), null on failure; nothing while loading. Every loaded record is kept in
     * [clockHistory].
     */
    fun storeInfo(): Flow<ClockStore?> = clockInOutUseCase.getStoreInfo().filter { result ->
        result.status != ApiResult.Status.LOADING
    }.map { result ->
        val store = result.data
        if (result.status != ApiResult.Status.SUCCESS || store == null) return@map null
        clockHistory.add(store)
        when (clockInType) {
            91 -> ClockStore(
                store.clockOutStoreName, store.clockOutStoreLatitude, store.clockOutStoreLongitude, store.radius
            )
            else -> ClockStore(
                store.clockInStoreName, store.clockInStoreLatitude, store.clockInStoreLongitude, store.radius
            )
        }
    }
}
