/*
 * Copies all six arguments one to one, nulls included, into a ClockInOutRequest for
 * apiService.clockOut; unlike the distance checks, no field is forced to null.
 */
package app.remote

import app.request.ClockInOutRequest

suspend fun ClockInOutRemoteDataSource.clockOut (
    token : String?,
    latitude : Double?,
    longitude: Double?,
    accuracy: Double?,
    altitude: Double?,
    description :String?
) =
    apiService.clockOut(
        ClockInOutRequest(
            token = token,
            latitude = latitude,
            longitude = longitude,
            accuracy = accuracy,
            altitude = altitude,
            description = description
        )
    )
