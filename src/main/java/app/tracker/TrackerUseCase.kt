package app.tracker

import app.result.ApiResult
import app.response.TrackerResponse
import kotlinx.coroutines.flow.Flow

/**
 * Sends the courier's location and the click tracking.
 */
interface TrackerUseCase {
    fun sendLocation(latitude: Double, longitude: Double): Flow<ApiResult<Any>>

    /**
     * Sends a click event under the given name.
     */
    fun getTrackingStatus(courierId: String): Flow<TrackerResponse>
}
