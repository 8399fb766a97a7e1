package app.remote

import app.request.TrackRecord
import app.request.TracksRequest

/**
 * A null record is still wrapped, giving a one-element list holding null. The list is never empty.
 */
suspend fun TrackerRemoteDataSource.sendTracks (records : TrackRecord?) =
    trackerApiService.sendTrackerEvent(
        TracksRequest(
            tracks = listOf(records)
        )
    )
