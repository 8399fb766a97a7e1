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

import kotlinx.coroutines.flow.MutableStateFlow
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
    var storeLocation: LatLng? = null

    // Clock In/Out variable
    var clockInType: Int? = null
    var token: String? = null
    val clockHistory = ArrayList<ClockInOutStore>()

    /**
     * Null means no clocking result yet, and the confirm flow stays false until it is set.
     */
    val clockingState = MutableStateFlow<Boolean?>(null)
    /**
     * LiveData view of clockingState, null included.
     */
    val isClocking = clockingState.asLiveData()

    val statusMessage = MutableStateFlow("")
    val statusOutput: StateFlow<String> = statusMessage.asStateFlow()
    /**
     * A blank time keeps the confirm flow false. Example: clocking false, status "late", time
     * "08:00" gives true; clocking false with a blank status gives false.
     */
    val timeMessage = MutableStateFlow("")

    // Needs a time, and either a true clocking flag or a false one with a status text
    val clockingConfirmFlow = combine(
        clockingState,
        statusMessage,
        timeMessage
    ) { clocking, status, clockTime ->
        (clocking != null && (clocking || status.isNotBlank())) && clockTime.isNotBlank()
    }
}
