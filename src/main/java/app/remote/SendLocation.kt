package app.remote

import app.request.OrderTrackRequest

/**
 * Goes through the order apiService, not trackerApiService. clientId is sent as the courier's id;
 * the request has no fields for address, app_id and platform. Nulls pass through unchanged.
 */
suspend fun TrackerRemoteDataSource.sendLocation (
    clientId : String?,
    device_id : String?,
    lat : Double?,
    long : Double?,
    address : String?,
    app_id : String?,
    platform : String?
) =
    apiService.sendLocation(
        OrderTrackRequest(
            latitude = lat,
            longitude = long,
            deviceId = device_id,
            delimanId = clientId
        )
    )
