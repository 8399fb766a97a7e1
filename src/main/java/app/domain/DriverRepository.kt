/*
 * Every override is one call to DriverApi with its arguments kept in order. The network checks and
 * actions return flows cast to the interface's result types, while the draft and mark methods
 * return whatever the api returns. The class keeps no state of its own, so the drafts live
 * wherever DriverApi keeps them, and calls may come in any order.
 */
package app.domain

import api.DriverApi
import app.clock.ClockRepository
import app.model.ClockInOutData
import app.model.ClockInOutPhoto
import app.model.ClockInOutStore
import app.result.ApiResult
import java.io.File
import kotlinx.coroutines.flow.Flow

/**
 * ClockRepository on the attendance facade (ClockInOutRepository: fetchTrips = store, updateLocation
 * and findNearby = clock-in and clock-out distance checks, updateTrip = clock-in, createTrip =
 * clock-out, fetchStatus and fetchClockOutStatus = clock-in and clock-out checks; the clock-in
 * draft is the "current driver", the clock-out draft the "loaded driver").
 */
@Suppress("UNCHECKED_CAST")
class DriverRepository(private val driverApi: DriverApi) : ClockRepository {

    override fun getStoreInfo() = driverApi.fetchTrips() as Flow<ApiResult<ClockInOutStore>>

    override fun uploadImage(file: File) = driverApi.uploadDocument(file) as Flow<ApiResult<ClockInOutPhoto>>

    /**
     * Null coordinates are passed on as null, and the result's data is untyped, as in the
     * clock-out check.
     */
    override fun checkClockInDistance(latitude: Double?, longitude: Double?) =
        driverApi.updateLocation(latitude, longitude) as Flow<ApiResult<Any>>

    override fun checkClockOutDistance(latitude: Double?, longitude: Double?) =
        driverApi.findNearby(latitude, longitude) as Flow<ApiResult<Any>>

    /**
     * Six arguments in the same order: photo id, own coordinates, store coordinates, then the
     * description; clockOut uses the same order.
     */
    override fun clockIn(
        photoId: String,
        latitude: Double?,
        longitude: Double?,
        storeLatitude: Double?,
        storeLongitude: Double?,
        description: String,
    ) = driverApi.updateTrip(photoId, latitude, longitude, storeLatitude, storeLongitude, description) as Flow<ApiResult<Any>>

    override fun clockOut(
        photoId: String,
        latitude: Double?,
        longitude: Double?,
        storeLatitude: Double?,
        storeLongitude: Double?,
        description: String,
    ) = driverApi.createTrip(photoId, latitude, longitude, storeLatitude, storeLongitude, description) as Flow<ApiResult<Any>>

    override fun uploadingState() = driverApi.fetchStatus() as Flow<ApiResult<Any>>

    override fun submittingState() = driverApi.fetchClockOutStatus() as Flow<ApiResult<Any>>

    /**
     * A draft saved here is read back through getClockInDraft; the interface lets that read return
     * null when there is none.
     */
    override fun saveClockInDraft(data: ClockInOutData) = driverApi.storeDriver(data)

    override fun getClockInDraft() = driverApi.getCurrentDriver()

    override fun saveClockOutDraft(data: ClockInOutData) = driverApi.saveDriver(data)

    override fun getClockOutDraft() = driverApi.loadDriver()

    override fun markClockedIn() = driverApi.logoutDriver()

    override fun markClockedOut() = driverApi.clearDriver()
}
