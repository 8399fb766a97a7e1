/*
 * Runs fused location tracking for clients in the same process, which bind through LocalBinder and
 * then call subscribeToLocationUpdates2 or unsubscribeFromLocationUpdates. Each fix is broadcast
 * locally, checked for plausibility and passed to locationListener; while the service is in the
 * foreground, each fix also refreshes the ongoing notification. The tracking flag lives in shared
 * preferences: the subscribe and unsubscribe methods write it, and isSubscribing and onUnbind read
 * it. When the last client unbinds while tracking is on, the service moves to the foreground, and
 * a bind or rebind moves it back.
 */
package deliveryman.indopaket.android.utils

import android.Manifest
import android.annotation.SuppressLint
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ServiceInfo
import android.content.res.Configuration
import android.location.Location
import android.os.Binder
import android.os.Build
import android.os.IBinder
import android.os.Looper
import androidx.core.content.ContextCompat
import androidx.core.content.edit
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.SettingsClient
import location.LocationPlausibility
import timber.log.Timber
import app.util.LocationObserver
import app.util.NotificationHelper

class RequestUpdateLocationService : Service() {

    /**
     * Returns the running instance itself, so bound clients call its methods directly; this works
     * only for clients in the same process.
     */
    inner class LocalBinder : Binder() {
        fun getService(): RequestUpdateLocationService = this@RequestUpdateLocationService
    }

    /**
     * Set by onConfigurationChanged and cleared by onBind and onRebind; while it is set, onUnbind
     * does not promote the service to the foreground.
     */
    private var changingConfiguration = false
    /**
     * True from startForeground in onUnbind until the next bind or rebind; only during that time
     * does each fix re-post the notification.
     */
    private var foregroundServiceRunning = false
    private lateinit var fusedLocationProviderClient: FusedLocationProviderClient
    private lateinit var settingsClient: SettingsClient
    private lateinit var locationSettingsRequest: LocationSettingsRequest
    private lateinit var locationRequest: LocationRequest
    private lateinit var locationCallback: LocationCallback
    private lateinit var notificationManager: NotificationManager
    /**
     * Newest fix from the latest result, whether plausible or not; null if that result held no
     * locations.
     */
    var lastLocation: Location? = null
        private set

    /**
     * Newest plausible fix. It survives up to two implausible fixes in a row and is cleared at the
     * third.
     */
    var lastAccurateLocation: Location? = null
        private set
    private var inaccurateFixCount = 0
    private val binder = LocalBinder()
    var locationListener: LocationObserver? = null

    /**
     * Updates the accuracy state as a side effect. Example: fixes good, bad, bad leave
     * lastAccurateLocation on the good fix with the count at 2. A third bad fix makes the count 3
     * and clears it, and later bad fixes keep it null until a good fix resets the count to 0.
     */
    private fun isLocationPlausible(location: Location): Boolean {
        val isPlausible = LocationPlausibility.isPlausible(location)
        if (isPlausible) {
            lastAccurateLocation = location
            inaccurateFixCount = 0
        } else {
            inaccurateFixCount++
        }

        if (inaccurateFixCount >= 3) {
            lastAccurateLocation = null
        }
        return isPlausible
    }

    /**
     * Initialises every lateinit field that subscribe, unsubscribe and the callback rely on; the
     * system runs it before any bind or start command reaches the service.
     */
    override fun onCreate() {
        Timber.d("RequestUpdateLocationService", "onCreate")

        notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        fusedLocationProviderClient =
            LocationServices.getFusedLocationProviderClient(this)
        settingsClient =  LocationServices.getSettingsClient(this)


        // Asks for a fix about every 10 000 ms and accepts one as often as every 5 000 ms; the 5
        // 000 ms maxWaitTime is below the interval, so fixes are not batched.
        locationRequest = LocationRequest().apply {
            interval = 10000L
            fastestInterval = 5000L
            maxWaitTime = 5000L
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        }

        // Built from the same request, so the settings check covers exactly what
        // requestLocationUpdates later asks for.
        locationSettingsRequest = LocationSettingsRequest.Builder()
            .addLocationRequest(locationRequest)
            .build()

        locationCallback = object :
            LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                // If a result has no locations, lastLocation becomes null, the broadcast below
                // still goes out with a null extra, and the listener is skipped.
                lastLocation = locationResult?.locations?.lastOrNull()
                val intent = Intent("deliveryman.indopaket.android.action.FOREGROUND_ONLY_LOCATION_BROADCAST")
                intent.putExtra("deliveryman.indopaket.android.extra.LOCATION", lastLocation)
                LocalBroadcastManager.getInstance(applicationContext).sendBroadcast(intent)

                lastLocation?.let {
                    // Any fix that fails the plausibility check is reported to the listener as
                    // mock.
                    val isMock = !isLocationPlausible(it)
                    Timber.tag("RequestUpdateLocService").d("isMock: %s", isMock)
                    locationListener?.onLocation(it.latitude, it.longitude, isMock)
                }

                if (foregroundServiceRunning)
                    // Uses the same id, 12124, as startForeground, so the foreground notification
                    // is replaced in place rather than added.
                    notificationManager.notify(
                        12124,
                        with(NotificationHelper) { this@RequestUpdateLocationService.buildForegroundLocationNotification() }
                    )
            }
        }
    }

    /**
     * Whether location updates are on, as subscribeToLocationUpdates2 records it.
     */
    fun isSubscribing(): Boolean =
        getSharedPreferences("deliveryman.indopaket.android.PREFERENCE_FILE_KEY", MODE_PRIVATE)
            .getBoolean("tracking_foreground_location", false)

    /**
     * Sets the flag to true and starts the service so it outlives its clients, then checks
     * settings asynchronously. On success, updates are requested; on failure, the flag goes back
     * to false. Between the call and a failure, isSubscribing already reports true.
     */
    @SuppressLint("MissingPermission")
    fun subscribeToLocationUpdates2() {
        Timber.d("subscribeToLocationUpdates()")

        // Binding alone does not call onStartCommand(); the service is started explicitly here.
        getSharedPreferences("deliveryman.indopaket.android.PREFERENCE_FILE_KEY", MODE_PRIVATE)
            .edit {
                // Written before the settings check, so an unbind during the check can already
                // promote the service to the foreground.
                putBoolean("tracking_foreground_location", true)
            }
        // This start intent has no cancel extra, so onStartCommand only logs and returns.
        startService(Intent(applicationContext, RequestUpdateLocationService::class.java))
        try {

            val locationTask = settingsClient.checkLocationSettings(locationSettingsRequest)
                .addOnSuccessListener {

                    Timber.e("All location settings are satisfied.")

                    // Passing the main looper delivers onLocationResult on the main thread.
                    fusedLocationProviderClient.requestLocationUpdates(
                        locationRequest,
                        locationCallback,
                        Looper.getMainLooper()
                    )
                }

            locationTask
                .addOnFailureListener {
                    getSharedPreferences("deliveryman.indopaket.android.PREFERENCE_FILE_KEY", MODE_PRIVATE)
                        .edit {
                            putBoolean(
                                "tracking_foreground_location",
                                false
                            )
                        }
                    Timber.d("Lost location permissions. Couldn't remove updates. $it")
                    // Only a ResolvableApiException reaches locationListener.onUpdate; any other
                    // failure is only logged.
                    if (it is ResolvableApiException) locationListener?.onUpdate(it)
                }
        } catch (unlikely: SecurityException) {
            // Only a SecurityException thrown synchronously while setting up the check lands here;
            // the flag is cleared just as on failure.
            getSharedPreferences("deliveryman.indopaket.android.PREFERENCE_FILE_KEY", MODE_PRIVATE)
                .edit {
                    putBoolean("tracking_foreground_location", false)
                }
            Timber.d("Lost location permissions. Couldn't remove updates. $unlikely")
        }
    }

    /**
     * Removes the callback and clears the flag without waiting for the removal result; the service
     * keeps running and its foreground state is unchanged.
     */
    fun unsubscribeFromLocationUpdates() {
        Timber.d("unsubscribeToLocationUpdates()")

        try {
            val removeTask = fusedLocationProviderClient.removeLocationUpdates(locationCallback)
            removeTask.addOnCompleteListener {
            }
            // Update the value of tracking foreground location in the shared preferences.
            getSharedPreferences("deliveryman.indopaket.android.PREFERENCE_FILE_KEY", MODE_PRIVATE)
                .edit {
                    putBoolean("tracking_foreground_location", false)
                }
        } catch (unlikely: SecurityException) {
            // On a SecurityException the flag is set back to true, so isSubscribing and onUnbind
            // still treat tracking as on.
            getSharedPreferences("deliveryman.indopaket.android.PREFERENCE_FILE_KEY", MODE_PRIVATE)
                .edit {
                    putBoolean("tracking_foreground_location", true)
                }

            Timber.d("Lost location permissions. Couldn't remove updates. $unlikely")
        }
    }

    /**
     * stopForeground(true) also removes the notification. Clearing changingConfiguration lets a
     * later ordinary unbind promote the service again.
     */
    override fun onBind(intent: Intent?): IBinder {
        Timber.d("onBind")
        // A client has bound to this service, so it stops being a foreground service.
        stopForeground(true)
        foregroundServiceRunning = false
        changingConfiguration = false
        return binder
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        changingConfiguration = true
    }

    override fun onRebind(intent: Intent?) {
        Timber.d("onRebind")
        // A client has bound again, so the service stops being a foreground service.
        stopForeground(true)
        foregroundServiceRunning = false
        changingConfiguration = false
        super.onRebind(intent)
    }

    override fun onUnbind(intent: Intent?): Boolean {
        Timber.d("onUnbind")
        // Called when the last client unbinds. Unless this happens during a configuration change,
        // the service is promoted to a foreground service while tracking is on and a location
        // permission is granted.
        if (!changingConfiguration && getSharedPreferences(
                "deliveryman.indopaket.android.PREFERENCE_FILE_KEY",
                MODE_PRIVATE
            ).getBoolean(
                "tracking_foreground_location", false
            ) && (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED)
        ) {
            Timber.d("Start foreground service")

            val notification = with(NotificationHelper) { buildForegroundLocationNotification() }
            // The overload that takes a foreground service type exists from API 29; earlier
            // versions use the two-argument call.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                startForeground(
                    12124, notification,
                    ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION
                )
            } else {
                startForeground(12124, notification)
            }
            foregroundServiceRunning = true
        }
        // Ensures onRebind() is called when a client re-binds.
        return true
    }

    /**
     * Only logs; location updates end only through unsubscribeFromLocationUpdates.
     */
    override fun onDestroy() {
        Timber.d("onDestroy")
    }

    /**
     * With the cancel extra, tracking is stopped and stopSelf is called, though the service stays
     * alive while any client remains bound. Without the extra, it only logs.
     */
    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
        Timber.d("onStartCommand")
        val cancelLocationTrackingFromNotification = intent.getBooleanExtra(
            "deliveryman.indopaket.android.extra.CANCEL_LOCATION_TRACKING_FROM_NOTIFICATION",
            false
        )

        if (cancelLocationTrackingFromNotification) {
            unsubscribeFromLocationUpdates()
            stopSelf()
        }
        // Tells the system to not try to recreate the service after it has been killed.
        return START_NOT_STICKY
    }

    companion object {

        private const val REQUEST_CODE = 0

    }
}
