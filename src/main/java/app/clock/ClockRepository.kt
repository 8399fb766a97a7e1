package app.clock

import app.model.ClockInOutData
import app.model.ClockInOutPhoto
import app.model.ClockInOutStore
import app.result.ApiResult
import java.io.File
import kotlinx.coroutines.flow.Flow

/**
 * Clocking in and out at the store, with the drafts kept while the attendance screen is left.
 */
interface ClockRepository {
    fun getStoreInfo(): Flow<ApiResult<ClockInOutStore>>

    /**
     * Uploads the clock-in/out photo.
     */
    fun uploadImage(file: File): Flow<ApiResult<ClockInOutPhoto>>

    fun checkClockInDistance(latitude: Double?, longitude: Double?): Flow<ApiResult<Any>>

    fun checkClockOutDistance(latitude: Double?, longitude: Double?): Flow<ApiResult<Any>>

    fun clockIn(
        photoId: String,
        latitude: Double?,
        longitude: Double?,
        storeLatitude: Double?,
        storeLongitude: Double?,
        description: String,
    ): Flow<ApiResult<Any>>

    fun clockOut(
        photoId: String,
        latitude: Double?,
        longitude: Double?,
        storeLatitude: Double?,
        storeLongitude: Double?,
        description: String,
    ): Flow<ApiResult<Any>>

    /**
     * Whether the courier may clock in now (the clock-in check).
     */
    fun uploadingState(): Flow<ApiResult<Any>>

    fun saveClockInDraft(data: ClockInOutData)

    fun getClockInDraft(): ClockInOutData?

    fun saveClockOutDraft(data: ClockInOutData)

    fun getClockOutDraft(): ClockInOutData?

    /**
     * Drops the clock-in draft once clocked in.
     */
    fun markClockedIn()

    /**
     * Drops the clock-out draft once clocked out.
     */
    fun markClockedOut()

    /**
     * Whether the courier may clock out now (the clock-out check).
     */
    fun submittingState(): Flow<ApiResult<Any>>
}
