package app.remote

import app.request.OrderTrackRequest

/**
 * Goes through the order apiService, not trackerApiService. clientId maps to client_id, and the
 * other arguments keep their names. Nulls pass through unchanged.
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
            lat = lat,
            long = long,
            device_id = device_id,
            client_id = clientId,
            address = address,
            app_id = app_id,
            platform = platform
        )
    )
