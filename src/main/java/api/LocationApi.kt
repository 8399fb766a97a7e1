package api

import kotlinx.coroutines.flow.Flow

/**
 * LocationApi defines operations managing location data.
 */
interface LocationApi {
    /**
     * Sends the given coordinates.
     */
    fun updateCoordinates(latitude: Double, longitude: Double): Flow<Any?>

    /**
     * Fetches the location data for the provided driver identifier.
     */
    fun fetchLocation(driverId: String): Flow<Any?>
}
