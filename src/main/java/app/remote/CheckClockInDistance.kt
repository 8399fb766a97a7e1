/*
 * Sends only the position to the clock-in distance check; token, accuracy, altitude and
 * description are all set to null here.
 */
package app.remote

import app.request.ClockInOutRequest

suspend fun ClockInOutRemoteDataSource.checkClockInDistance (latitude : Double?,longitude: Double?) =
    apiService.checkClockInDistance(
        ClockInOutRequest(
            token = null,
            latitude = latitude,
            longitude = longitude,
            accuracy = null,
            altitude = null,
            description = null
        )
    )
