/*
 * Mirrors the clock-in distance check against the clock-out endpoint: only latitude and longitude
 * carry values, the other four fields are null.
 */
package app.remote

import app.request.ClockInOutRequest

suspend fun ClockInOutRemoteDataSource.checkClockOutDistance (latitude : Double?,longitude: Double?,) =
    apiService.checkClockOutDistance(
        ClockInOutRequest(
            token = null,
            latitude = latitude,
            longitude = longitude,
            accuracy = null,
            altitude = null,
            description = null
        )
    )
