/*
 * Implements DriverApi over a clock-in local store, a clock-out local store and a clock-in/out
 * remote source. Network operations each build a new resource object, hand it this repository plus
 * both session sources, and return its asFlow(). Local operations save to, read from or clear one
 * of the two stores directly and return at once. Resources such as UploadFileResource reach the
 * remote source and the context through this repository's public fields, so those fields must stay
 * public.
 */
package app.repository

import android.content.Context
import api.DriverApi
import app.model.ClockInOutData
import app.remote.ClockInOutRemoteDataSource
import app.remote.SessionRemoteDataSource
import app.storage.ClockInLocalDataSource
import app.storage.ClockOutLocalDataSource
import app.storage.SessionCache
import java.io.File

/* =====================================
   Implementation of ClockInOutRepository
   ===================================== */

class ClockInOutRepository(
    val sessionLocalDataSource: SessionCache,
    val sessionRemoteDataSource: SessionRemoteDataSource,
    val clockInOutRemoteDataSource: ClockInOutRemoteDataSource,
    val clockInLocalDataSource: ClockInLocalDataSource,
    val clockOutLocalDataSource: ClockOutLocalDataSource,
    val context: Context,
) : DriverApi {

    /**
     * A new ListingFetcher is built on every call, so each caller gets a fresh flow from asFlow().
     */
    override fun fetchDrivers() =
        ListingFetcher(this, sessionLocalDataSource, sessionRemoteDataSource)
            .let {
                it.asFlow()
            }

    override fun storeDriver(request: ClockInOutData) {
        // Writes to the clock-in store. saveDriver below writes the same type to the clock-out
        // store, so only the method chosen decides which store holds the data.
        clockInLocalDataSource.save(request)
    }

    override fun saveDriver(request: ClockInOutData) {
        clockOutLocalDataSource.save(request)
    }

    /**
     * Reads the clock-out store, the one that saveDriver fills and clearDriver empties.
     */
    override fun loadDriver() =
        clockOutLocalDataSource.cached

    /**
     * Reads the clock-in store, the one that storeDriver fills and logoutDriver empties.
     */
    override fun getCurrentDriver() =
        clockInLocalDataSource.cached

    override fun clearDriver() {
        // Clears only the clock-out store; the clock-in data stays until logoutDriver runs.
        clockOutLocalDataSource.clear()
    }

    override fun logoutDriver() {
        clockInLocalDataSource.clear()
    }

    /**
     * UploadFileResource reads context and clockInOutRemoteDataSource from this repository to
     * build and send the multipart upload.
     */
    override fun uploadDocument(file: File) =
        UploadFileResource(this, file, sessionLocalDataSource, sessionRemoteDataSource)
            .let {
                it.asFlow()
            }

    /**
     * Latitude and longitude may be null and are passed on as given, with no check here.
     */
    override fun findNearby(latitude: Double?, longitude: Double?) =
        PositionNetworkResource(this, latitude, longitude, sessionLocalDataSource, sessionRemoteDataSource)
            .let{
                it.asFlow()
            }

    override fun fetchTrips() =
        ProfileFetcher(this, sessionLocalDataSource, sessionRemoteDataSource)
            .let {
                it.asFlow()
            }

    override fun fetchStatus() =
        RemoteSourceFetcher(this, sessionLocalDataSource, sessionRemoteDataSource)
            .let {
                it.asFlow()
            }

    override fun fetchClockOutStatus() =
        ClockOutCheckFetcher(this, sessionLocalDataSource, sessionRemoteDataSource)
            .let {
                it.asFlow()
            }


    override fun updateLocation(latitude: Double?, longitude: Double?) =
        CoordinatesNetworkResource(this, latitude, longitude, sessionLocalDataSource, sessionRemoteDataSource)
            .let {
                it.asFlow()
            }

    /**
     * altitudeAccuracy is a String while the other position values are nullable Doubles. All of
     * them go to CoordinateFetcher unchanged, together with tripId.
     */
    override fun createTrip(
        tripId: String,
        lat: Double?,
        lng: Double?,
        accuracy: Double?,
        altitude: Double?,
        altitudeAccuracy: String
    ) = CoordinateFetcher(this, tripId, lat, lng, accuracy, altitude, altitudeAccuracy, sessionLocalDataSource, sessionRemoteDataSource)
        .let {
            it.asFlow()
        }

    /**
     * speed is a String and the rest are nullable Doubles. All go to LocationFetcher unchanged.
     */
    override fun updateTrip(
        locName: String,
        lat: Double?,
        lng: Double?,
        alt: Double?,
        angle: Double?,
        speed: String
    ) = LocationFetcher(this, locName, lat, lng, alt, angle, speed, sessionLocalDataSource, sessionRemoteDataSource)
        .let {
            it.asFlow()
        }

}
