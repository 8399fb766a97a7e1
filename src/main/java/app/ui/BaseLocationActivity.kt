/*
 * Base activity for location-aware screens: onCreate inflates a binding supplied by the subclass,
 * sets it as content and then calls setupView. For a fixed set of subclasses it binds to
 * RequestUpdateLocationService from onStart to onStop; once connected, the service listener pushes
 * positions into the shared TrackerViewModel and sends resolvable location errors to an
 * intent-sender launcher. A local broadcast receiver, registered only from onResume to onPause,
 * feeds the same view model. The remaining members are helpers that subclasses call: navigation
 * and link intents, GPS and mock-location checks, logout, session expiry and status bar styling.
 */
package app.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.IntentSender
import android.content.ServiceConnection
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.WindowInsetsController
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.ColorRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.viewbinding.ViewBinding
import app.dialogs.CancelableDialogListener
import app.dialogs.SimpleConfirmationDialog
import app.dispatch.CallbackDispatcher
import app.ui.callbacks.ChangedObserver as ValueAndLocationObserverDispatch
import app.util.LocationObserver
import com.google.android.gms.common.api.ResolvableApiException
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import deliveryman.indopaket.android.R
import deliveryman.indopaket.android.ui.attendance.AttendanceActivity
import deliveryman.indopaket.android.ui.cancel.confirmation.CancelConfirmationActivity
import deliveryman.indopaket.android.ui.home.HomeActivity
import deliveryman.indopaket.android.ui.indelivery.confirmation.InDeliveryConfirmationActivity
import deliveryman.indopaket.android.ui.inreturn.confirmation.ReturnConfirmationActivity
import deliveryman.indopaket.android.ui.splash.SplashActivity
import deliveryman.indopaket.android.ui.submit_cancel.CancelSubmitActivity
import deliveryman.indopaket.android.utils.RequestUpdateLocationService
import logging.Analytics
import model.VehicleType
import org.koin.androidx.viewmodel.ext.android.viewModel

abstract class BaseLocationActivity<V : ViewBinding> : AppCompatActivity() {

    /**
     * Resolved lazily through Koin on first access; the JvmName gives Java callers a getter named
     * trackerViewModel.
     */
    @get:JvmName("trackerViewModel")
    private val viewModel: TrackerViewModel by viewModel()
    /**
     * Assigned in onCreate before setupView runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    @get:JvmName("viewBinding")
    lateinit var binding: V
    /**
     * Written only by serviceConnection: it is null until the service connects, and again after a
     * disconnect.
     */
    var locationService: RequestUpdateLocationService? = null
        private set
    /**
     * Set to true in onStart as soon as bindService is called and cleared in onStop or
     * onServiceDisconnected; onStop relies on it to decide whether to unbind.
     */
    private var isBound = false
    /**
     * Kept so that onPause can detach the observer that onResume attached.
     */
    private var configurationData: LiveData<*>? = null
    private lateinit var foregroundOnlyBroadcastReceiver: ForegroundLocationReceiver

    /**
     * onCreate invokes the returned function with layoutInflater to build the binding.
     */
    abstract fun getBindingInflater(): (LayoutInflater) -> V

    /**
     * Called last in onCreate, after the content view is set and the receiver has been created.
     */
    abstract fun setupView()

    fun getViewModel() = viewModel

    /** The same view model, under the names the location-aware screens read it by. */
    val locationViewModel: TrackerViewModel
        get() = viewModel
    val homeViewModel: TrackerViewModel
        get() = viewModel

    fun getBinding(): V {
        return binding as V
    }

    private val serviceConnection = object : ServiceConnection{
        // The binder cast assumes the service runs in the same process and returns its
        // LocalBinder. The connection starts the subscription first and then installs the
        // listener.
        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            val binder = service as RequestUpdateLocationService.LocalBinder
            locationService = binder.getService()
            isBound = true
            locationService?.subscribeToLocationUpdates2()
            locationService?.locationListener = object : LocationObserver {
                // The service reports a location error that the user can resolve; its resolution
                // intent is launched, and the result is handled by permissionLauncher.
                override fun onUpdate(exception: ResolvableApiException) {
                    try {
                        permissionLauncher.launch(
                            IntentSenderRequest.Builder(exception.resolution).build()
                        )
                    } catch (ex: IntentSender.SendIntentException) {
                        val errMsg = ex.message
                        Toast.makeText(this@BaseLocationActivity, errMsg, Toast.LENGTH_SHORT).show()
                    }
                }

                // mapReady is stored in the view model because checkMockLocation reads it later.
                override fun onLocation(latitude: Double, longitude: Double, mapReady: Boolean) {
                    Analytics.log("LatLng update : $latitude, $longitude")
                    getViewModel().mapReady = mapReady
                    getViewModel().updateLocation(latitude, longitude)
                }
            }
        }

        // Android calls this only when the connection is lost, such as when the service process
        // dies, and not when unbindService is called.
        override fun onServiceDisconnected(name: ComponentName) {
            locationService = null
            isBound = false
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before getBinding().root is read on the next lines.
        binding = getBindingInflater().invoke(layoutInflater)
        Firebase.analytics
        setContentView(getBinding().root)

        // The receiver is only created here; onResume registers it.
        foregroundOnlyBroadcastReceiver = ForegroundLocationReceiver()

        setupView()
    }

    /**
     * registerForActivityResult has to run before the activity reaches STARTED, and a property
     * initializer runs during construction. On RESULT_OK, updates are resubscribed only when the
     * service reports it is not subscribing; a null service compares unequal to false, so nothing
     * happens.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) {
            if (it.resultCode == RESULT_OK) {
                if (locationService?.isSubscribing() == false) {
                    locationService?.subscribeToLocationUpdates2()
                }
            }
        }

    override fun onResume() {
        super.onResume()

        // Only HomeActivity observes configuration. The LiveData is kept in configurationData so
        // onPause can remove this observer and a later resume does not add a second one.
        if (this is HomeActivity){
            getViewModel().configurationUseCase.getConfiguration().asLiveData()
                .also { configurationData = it }
                .observe(this, ValueAndLocationObserverDispatch(5, ResultHandler(this)))
        }

        //register foreground location listener here, so it does not always active
        LocalBroadcastManager
            .getInstance(this).registerReceiver(
            foregroundOnlyBroadcastReceiver,
            IntentFilter(
                "deliveryman.indopaket.android.action.FOREGROUND_ONLY_LOCATION_BROADCAST"
            )
        )
    }

    /**
     * Undoes onResume in reverse order, so the receiver and the configuration observer are active
     * only while the screen is in the foreground.
     */
    override fun onPause() {
        LocalBroadcastManager.getInstance(this)
            .unregisterReceiver(foregroundOnlyBroadcastReceiver)
        configurationData?.removeObservers(this)
        configurationData = null
        super.onPause()
    }


    override fun onStart() {
        super.onStart()
        // Subclasses outside this list never bind, so locationService stays null for them and the
        // calls made through it do nothing.
        if (this is HomeActivity
            || this is InDeliveryConfirmationActivity
            || this is ReturnConfirmationActivity
            || this is CancelConfirmationActivity
            || this is AttendanceActivity
            || this is CancelSubmitActivity){
            // Unbound at stop whatever bindService answers, as Android asks.
            isBound = true
            bindService(
                Intent(this, RequestUpdateLocationService::class.java),
                serviceConnection, BIND_AUTO_CREATE
            )
        }
    }

    override fun onStop() {
        // Without this guard, activities that never bound would call unbindService with an
        // unregistered connection, and Android throws IllegalArgumentException for that.
        if (isBound){
            unbindService(serviceConnection)
            isBound = false
        }
        super.onStop()
    }


    /**
     * Called only from the confirm action of the mock-location dialog.
     */
    private fun dispose() {
        locationService?.unsubscribeFromLocationUpdates()
    }

    @SuppressLint("QueryPermissionsNeeded")
    fun openNavigation(lat: String?, lng: String?, vehicleCode: String) {
        // Only VehicleType.MotorType.code sends an avoid value; others send an empty one. With
        // lat "1.0" and lng "2.0" the URI starts "google.navigation:q=1.0,2.0&mode=".
        val avoidMode = if (vehicleCode == VehicleType.MotorType.code) {
            "th"
        } else
            ""
        // If either coordinate is null, nothing is launched.
        if (lat !=null && lng != null){
            val mapIntent = Intent(Intent.ACTION_VIEW).apply {
                `package` = "com.google.android.apps.maps"
                // The mode parameter carries vehicleCode exactly as it was passed in.
                data = Uri.parse("google.navigation:q=$lat,$lng&mode=$vehicleCode&avoid=$avoidMode")
            }
            // When no activity in the fixed maps package resolves the intent, the call does
            // nothing. On Android 11 and later this lookup depends on package-visibility
            // declarations, which is the lint warning suppressed above.
            if (mapIntent.resolveActivity(packageManager) != null) {
                startActivity(mapIntent)
            }
        }


    }
    /**
     * Only the GPS provider is checked; network-based location is not considered.
     */
    fun isGpsEnabled(): Boolean{
        return (getSystemService(Context.LOCATION_SERVICE) as LocationManager)
            .isProviderEnabled(LocationManager.GPS_PROVIDER)
    }

    /**
     * Returns true and prepares the dialog whenever mapReady is true; a null mapReady counts as
     * false. Confirming stops location updates and finishes this task and every activity in its
     * affinity.
     */
    fun checkMockLocation(): Boolean{
        if (getViewModel().mapReady == true){
            val dialog = SimpleConfirmationDialog(this).apply {
                listener = object : CancelableDialogListener {
                    override fun onConfirm() {
                        dismiss()
                        dispose()
                        finishAndRemoveTask()
                        finishAffinity()
                    }
                }
                setContents(R.string.btn_ok, getString(R.string.mock_title), getString(R.string.mock_message))
            }
            return true
        }
        else return false
    }

    fun hideKeyboard(){
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // When no view has focus, the token passed is null and clearFocus is skipped.
        imm.hideSoftInputFromWindow(currentFocus?.windowToken, 0)
        currentFocus?.clearFocus()
    }

    /**
     * If nothing handles the URL, it falls back to the store page for a fixed package: first the
     * market scheme, then the http page. An ActivityNotFoundException from that last attempt
     * propagates to the caller.
     */
    fun openLink(url: String?){
        try {
            startActivity(Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse(url)
            })
        } catch (ex: ActivityNotFoundException){
            val packageName = "com.whatsapp"
            try {
                startActivity(Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=$packageName")).apply {
                    addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY
                            or Intent.FLAG_ACTIVITY_MULTIPLE_TASK
                            or Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
                })
            } catch (ex: android.content.ActivityNotFoundException){
                startActivity(Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=$packageName")))

            }
        }
    }

    fun logout() {
        // Updates are stopped before the logout flow is observed, so the service keeps sending no
        // positions while the session is being cleared.
        locationService?.unsubscribeFromLocationUpdates()
        getViewModel().sessionUseCase.logout().asLiveData().observe(
            this,
            CallbackDispatcher(5, this)
        )
    }

    fun showSessionExpired(){
        // The delayed block is posted to the main looper and is not tied to the lifecycle, so it
        // still runs 1000 ms later even if the activity has stopped. It runs the logout use case,
        // restarts SplashActivity in a cleared task and finishes this screen. The toast below
        // appears right away.
        Handler(Looper.getMainLooper()).postDelayed({
            getViewModel().logoutUseCase.invoke()
            startActivity(Intent(this, SplashActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            })
            finish()
        }, 1000)
        val errorMsg = getString(R.string.session_expired)
        Toast.makeText(this, errorMsg, Toast.LENGTH_SHORT).show()
    }

    /**
     * An inner class, so it can reach the activity's view model. A broadcast without the location
     * extra is ignored.
     */
    inner class ForegroundLocationReceiver : BroadcastReceiver(){

        override fun onReceive(context: Context, intent: Intent) {
            val location = intent.getParcelableExtra<Location>(
                "deliveryman.indopaket.android.extra.LOCATION"
            )

            location?.let {
                val latitude = location.latitude
                val longitude = location.longitude
                getViewModel().updateLocation(latitude, longitude)
            }
        }
    }

    fun applyStatusBarColor(@ColorRes color: Int) {
        window.apply {
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor = ContextCompat.getColor(this@BaseLocationActivity, color)
        }
        // Any color other than colorPrimary30 turns on light-status-bar appearance. Below API 30
        // this replaces the whole systemUiVisibility value, and on API 26 and later it also sets
        // the light navigation bar flag. For colorPrimary30 the light flag is cleared only on API
        // 30 and later; older versions keep whatever was set before.
        if (color != R.color.colorPrimary30) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                window.insetsController?.let {
                    it.setSystemBarsAppearance(
                        WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
                        WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
                    )
                }
            } else {
                window.decorView.systemUiVisibility =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
                    } else {
                        View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    }
            }
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                window.insetsController?.let {
                    it.setSystemBarsAppearance(0, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS)
                }
            }
        }
    }


    companion object {
        const val DEFAULT_MODE = 0

        @JvmStatic
        fun showLocationDialog(activity: Activity, onSettingsClick: () -> Unit) {
            AlertDialog.Builder(activity).run {
                setTitle(R.string.permission_title)
                setMessage(R.string.gps_offline)
                val gpsListener =
                    SettingsDialogClickListener(
                        activity,
                        onSettingsClick
                    )
                setPositiveButton(
                    R.string.btn_setting,
                    gpsListener
                )
            }.create().apply {
                setCanceledOnTouchOutside(false)
                show()
            }
        }
    }
}
