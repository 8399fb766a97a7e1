/*
 * Holds two clients: sendTracks uses trackerApiService, while sendLocation uses apiService.
 */
package app.remote

import app.network.OrderApi
import app.network.TrackerApi

class TrackerRemoteDataSource (
    val trackerApiService: TrackerApi,
    val apiService: OrderApi

)  : BaseDataSource () {
}
