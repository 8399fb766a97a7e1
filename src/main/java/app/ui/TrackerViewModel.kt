/*
 * A ViewModel that holds the courier's latest position in one MutableLiveData, read under several
 * read-only names, and starts the tracking, notification and logout use cases. Each use-case call
 * converts a flow to LiveData and observes it forever with an empty observer, so the flow runs for
 * its side effects and its values are dropped. Each call adds a new observer that is not removed
 * here. updateLocation publishes the position locally before sending it.
 */
package app.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import app.tracker.TrackerUseCase
import app.usecase.ConfigurationUseCase
import app.usecase.NotificationUseCase
import app.usecase.SessionUseCase
import com.google.android.gms.maps.model.LatLng

open class TrackerViewModel(
    val notificationUseCase: NotificationUseCase,
    val configurationUseCase: ConfigurationUseCase,
    val sessionUseCase: SessionUseCase,
    val trackerUseCase: TrackerUseCase,
) : ViewModel() {

    /**
     * Exposed to Java as a plain field, with no getter.
     */
    @JvmField
    val locationLiveData: MutableLiveData<LatLng?> = MutableLiveData<LatLng?>()
    /**
     * Stays null until set, so it has three states.
     */
    var mapReady: Boolean? = null

    /** The latest fix, under the names the confirmation screens observe it by. */
    val currentLocation: LiveData<LatLng?>
        get() = locationLiveData
    /**
     * Returns the same LiveData as currentLocation.
     */
    val gpsLocation: LiveData<LatLng?>
        get() = locationLiveData

    /**
     * Logs out and clears the stored session (an expired session ends here).
     */
    val logoutUseCase: () -> Unit = { sessionUseCase.logout().asLiveData().observeForever { } }

    fun observeNotifications(courierId: String) {
        val liveData =
            notificationUseCase.getNotifications(courierId).asLiveData()

        liveData.observeForever { }
    }

    fun updateLocation(latitude: Double, longitude: Double) {
        // setValue must run on the main thread, and observers see the position before the upload
        // starts.
        locationLiveData.value = LatLng(latitude, longitude)
        val liveData = trackerUseCase.sendLocation(
            latitude,
            longitude
        ).asLiveData()

        liveData.observeForever { }
    }

    fun observeTrackingStatus(courierId: String) {
        val liveData = trackerUseCase.getTrackingStatus(courierId).asLiveData()

        liveData.observeForever { }
    }


    /**
     * The courier's current position as the location updates bring it.
     */
    val currentLatLng: LiveData<LatLng?>
        get() = locationLiveData
}
