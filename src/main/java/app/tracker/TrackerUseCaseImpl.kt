/*
 * Implements TrackerUseCase by forwarding each call to LocationApi, keeping no state of its own.
 */
package app.tracker

import api.LocationApi
import app.result.ApiResult
import app.response.TrackerResponse
import kotlinx.coroutines.flow.Flow

/**
 * On the location facade (TrackerRepository: updateCoordinates = location push, fetchLocation =
 * click tracking).
 */
@Suppress("UNCHECKED_CAST")
class TrackerUseCaseImpl(private val api: LocationApi) : TrackerUseCase {

    /**
     * The coordinates pass through unchanged; the unchecked cast only retypes the flow, so a
     * mismatched element type fails later, where a value is read.
     */
    override fun sendLocation(latitude: Double, longitude: Double) =
        api.updateCoordinates(latitude, longitude) as Flow<ApiResult<Any>>

    override fun getTrackingStatus(courierId: String) = api.fetchLocation(courierId) as Flow<TrackerResponse>
}
