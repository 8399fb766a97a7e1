/*
 * Sends click-link tracking events and forwards coordinate updates. fetchLocation builds an event
 * from the cached user id, the tracker cache's session id, the device IPv4 address and device
 * info, posts it, and emits the event's JSON with the server reply. Events that fail to send are
 * appended to the tracker cache's list, which holds the queue of unsent events.
 */
package app.repository

import android.content.Context
import app.storage.ConfigurationLocalDataSource
import app.storage.SessionCache
import app.storage.TrackersCache
import app.storage.UserInfoCache
import com.google.gson.Gson
import app.remote.SessionRemoteDataSource
import app.remote.TrackerRemoteDataSource
import app.request.ClickLink
import app.request.ClickTracker
import app.request.ClientInfo
import app.request.DeviceInfo
import app.response.TrackerResponse
import kotlinx.coroutines.flow.flow
import api.LocationApi
import app.result.ApiResult
import app.remote.sendTracks
import java.net.NetworkInterface
import java.util.Date

class TrackerRepository(
    private val sessionRemoteDataSource: SessionRemoteDataSource,
    private val sessionLocalDataSource: SessionCache,
    val remoteSource: TrackerRemoteDataSource,
    private val localDataSource: TrackersCache,
    val userInfoLocalDataSource: UserInfoCache,
    val configurationLocalDataSource: ConfigurationLocalDataSource,
    private val context: Context
) : LocationApi {

    /**
     * Arguments go to UpdateConfigurationNetworkResource by position, with the local source before
     * the remote one, so this order must match its constructor.
     */
    override fun updateCoordinates(latitude: Double, longitude: Double) =
        UpdateConfigurationNetworkResource(this, latitude, longitude, sessionLocalDataSource, sessionRemoteDataSource).asFlow()

    override fun fetchLocation(name: String) =
        flow<TrackerResponse> {
            // The event is built inside the flow, so each collection takes a new millisecond
            // timestamp and sends a separate event.
            val clickLink = ClickLink(Date().time, "click_link", name)
            // The user id is null when no user info is cached, because the safe-call chain stops
            // at the first null.
            val trackerData = ClickTracker(
                clickLink, ClientInfo(
                    userInfoLocalDataSource.cached?.id?.toLong(),
                    localDataSource.sessionId,
                    ipAddress()
                ),
                DeviceInfo.get(context)
            )
            val response = remoteSource.getResult { remoteSource.sendTracks(trackerData) }
            // The JSON is built whether or not sending worked, so both branches emit the request
            // that was sent.
            val request = Gson().toJson(trackerData)
            if (response.status == ApiResult.Status.SUCCESS) {
                // The reply data is cast to String?, so a non-null reply of another type throws
                // here instead of being emitted.
                emit(TrackerResponse(request, response.data as String?))
            } else {
                // Keep the unsent click so it can be delivered later
                val trackerDataList = localDataSource.cached?.toMutableList() ?: ArrayList()
                // For example, with two events already cached, the saved list holds three, and the
                // new event is last.
                trackerDataList.addAll(listOf(trackerData))
                localDataSource.save(trackerDataList)
                emit(TrackerResponse(request, null))
            }
        }

    // First IPv4 address of the device that is not the wildcard or loopback address, or an empty string
    private fun ipAddress(): String? {
        try {
            val networkInterfaces = NetworkInterface.getNetworkInterfaces()
            for (networkInterface in networkInterfaces) {
                for (address in networkInterface.inetAddresses) {
                    // The wildcard and loopback addresses are skipped.
                    if (!address.isAnyLocalAddress && !address.isLoopbackAddress) {
                        // A dotted four-part address has no colon and is returned, while any
                        // address containing a colon is IPv6 and is skipped.
                        val isIPv4 = address.hostAddress.indexOf(':') < 0
                        if (isIPv4) {
                            return address.hostAddress
                        }
                    }
                }
            }
        } catch (e: Exception) {
        }
        return ""
    }
}
