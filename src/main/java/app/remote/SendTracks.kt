/*
 * Wraps one record, even a null one, in a one-element tracks list for trackerApiService.
 */
package app.remote

import app.request.ClickTracker
import app.request.TrackerRequest

suspend fun TrackerRemoteDataSource.sendTracks (records : ClickTracker?) =
    trackerApiService.sendTrackerEvent(
        TrackerRequest(
            tracks = listOf(records)
        )
    )
