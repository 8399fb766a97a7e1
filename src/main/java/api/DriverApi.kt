package api

import app.model.ClockInOutData
import java.io.File
import kotlinx.coroutines.flow.Flow

/**
 * DriverApi defines operations managing driver data.
 */
interface DriverApi {
    /**
     * Fetches the list of drivers.
     */
    fun fetchDrivers(): Flow<Any?>

    /**
     * Fetches the driver status.
     */
    fun fetchStatus(): Flow<Any?>

    /**
     * Fetches whether the driver may clock out.
     */
    fun fetchClockOutStatus(): Flow<Any?>

    /**
     * Saves the given driver data.
     */
    fun saveDriver(prefs: ClockInOutData)

    /**
     * Reads the stored driver data.
     */
    fun loadDriver(): ClockInOutData?

    /**
     * Stores the provided driver data.
     */
    fun storeDriver(driver: ClockInOutData)

    /**
     * Removes the stored driver data.
     */
    fun clearDriver()

    /**
     * Logs the driver out.
     */
    fun logoutDriver()

    /**
     * Returns the current driver data if available.
     */
    fun getCurrentDriver(): ClockInOutData?

    /**
     * Uploads a document supplied as a file.
     */
    fun uploadDocument(file: File): Flow<Any?>

    /**
     * Loads the trips of the driver.
     */
    fun fetchTrips(): Flow<Any?>

    /**
     * Sends the given coordinates.
     */
    fun updateLocation(latitude: Double?, longitude: Double?): Flow<Any?>

    /**
     * Creates a trip from the given coordinates.
     */
    fun createTrip(
        orderId: String,
        latitude: Double?,
        longitude: Double?,
        destinationLatitude: Double?,
        destinationLongitude: Double?,
        vehicleId: String,
    ): Flow<Any?>

    /**
     * Updates a trip.
     */
    fun updateTrip(
        orderId: String,
        status: Double?,
        longitude: Double?,
        destinationLatitude: Double?,
        destinationLongitude: Double?,
        payload: String,
    ): Flow<Any?>

    /**
     * Finds entries near the supplied coordinates.
     */
    fun findNearby(latitude: Double?, longitude: Double?): Flow<Any?>
}
