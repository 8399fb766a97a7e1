package app.remote

import app.request.ClockRequest

/**
 * Sends only the position. Token, accuracy, altitude and description stay null, unlike clockIn.
 */
suspend fun ClockInOutRemoteDataSource.checkClockInDistance (latitude : Double?,longitude: Double?) =
    apiService.checkClockInDistance(
        ClockRequest(
            token = null,
            latitude = latitude,
            longitude = longitude,
            accuracy = null,
            altitude = null,
            description = null
        )
    )
