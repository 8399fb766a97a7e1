/*
 * Copies all six arguments one to one, nulls included, into a ClockInOutRequest for
 * apiService.clockIn; unlike the distance checks, no field is forced to null.
 */
package app.remote

import app.request.ClockInOutRequest

suspend fun ClockInOutRemoteDataSource.clockIn (
    token : String?,
    latitude : Double?,
    longitude: Double?,
    accuracy: Double?,
    altitude: Double?,
    description :String?
) =
    apiService.clockIn(
        ClockInOutRequest(
            token = token,
            latitude = latitude,
            longitude = longitude,
            accuracy = accuracy,
            altitude = altitude,
            description = description
        )
    )
