package app.remote

import app.request.OrderTrackRequest

/**
 * Goes through the order apiService, not trackerApiService. The parameters are the request's
 * fields in its order; nulls pass through unchanged.
 */
suspend fun TrackerRemoteDataSource.sendLocation (
    delimanId : String?,
    deliverymanName : String?,
    latitude : Double?,
    longitude : Double?,
    phone : String?,
    timeStamp : String?,
    deviceId : String?
) =
    apiService.sendLocation(
        OrderTrackRequest(delimanId, deliverymanName, latitude, longitude, phone, timeStamp, deviceId)
    )
