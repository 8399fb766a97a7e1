/*
 * Runs the courier's clock-in or clock-out screen: a map with the store marker and allowed radius,
 * a live clock, a camera photo and a reason for clocking outside the radius. Location fixes from
 * the location view model update the view model's coordinates and start a distance check, whose
 * result fills isClocking and the location text. The confirm button opens a dialog, uploads the
 * photo, and only after the upload reports true sends the clock call; a true result finishes with
 * RESULT_OK. Input is saved as a draft in onStop and restored during setup, unless a successful
 * clock set skipStateSave first.
 */
package deliveryman.indopaket.android.ui.attendance

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.location.Location
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.ui.PopupActivity as BaseActivity
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import deliveryman.indopaket.android.R
import binding.ActivityAttendanceBinding
import app.dialogs.ConfirmationDialog
import app.dialogs.ActionCallback as ConfirmationListener
import app.util.ImageFileUtils as ImageUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.model.ClockInOutData
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.callbacks.AttendanceViewModel
import java.io.File
import java.text.SimpleDateFormat
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.Locale

// Clock type 90 is clock in, 91 is clock out
class AttendanceActivity : BaseActivity<ActivityAttendanceBinding>(),
    OnMapReadyCallback, GoogleMap.OnMyLocationButtonClickListener, GoogleMap.OnMyLocationClickListener {
    /**
     * Set in onMapReady, which comes later than setup, so until then every map call here goes
     * through a null-safe call and does nothing.
     */
    var googleMap: GoogleMap? = null
    /**
     * First the camera's temp file, then the compressed file's path; the picture callback reads it
     * with !!, so it must be set before pictureActivity is launched.
     */
    var photoPath: String? = null
    /**
     * Set only after a successful clock result, so the onStop that follows finish writes no draft.
     */
    var skipStateSave = false
    /**
     * Read from remote config in setupView2; drawStoreLocationMarker uses it only when the store
     * has no radius of its own.
     */
    private var clockRadius: Float? = null
    /**
     * Injected by Koin and tied to this activity, so draft fields and coordinates live here rather
     * than in views.
     */
    val viewModel2: AttendanceViewModel by viewModel()

    /**
     * Launched from the rationale dialog with fine location only; a denial does nothing, so the
     * next onStart shows the rationale again.
     */
    private val locationPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                locationService?.subscribeToLocationUpdates2()
            }
        }

    private val cameraPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                // A new file in cacheDir on each tap, shared with the camera through a
                // FileProvider URI whose authority is packageName plus ".provider"; the provider
                // declared for the app must use that authority.
                val photoFile = File.createTempFile("clock_", ".jpg", cacheDir)
                photoPath = photoFile.absolutePath
                pictureActivity.launch(
                    FileProvider.getUriForFile(this, "$packageName.provider", photoFile)
                )
            }
        }

    /**
     * TakePicture gives true only when the camera wrote the image; on false the temp path stays in
     * photoPath but the view model's imagePath is left as it was.
     */
    private val pictureActivity =
        registerForActivityResult(ActivityResultContracts.TakePicture()) { isSaved ->
            if (isSaved) {
                lifecycleScope.launch {
                    // Source and target are the same file, so the photo is compressed in place;
                    // the result's string form becomes the new path.
                    val compressedFile = async {
                        ImageUtil.compressImageFile(
                            this@AttendanceActivity,
                            File(photoPath!!),
                            File(photoPath!!)
                        )
                    }
                    photoPath = compressedFile.await().toString()
                    // The confirm step and the draft read the photo from this value, not from
                    // photoPath.
                    viewModel2.imagePath.value = photoPath!!
                    bindingPopup.tvClockPhoto.text = getString(R.string.confirmed)
                }
            }
        }

    /**
     * Handing the base class this inflate is what makes bindingPopup an ActivityAttendanceBinding.
     */
    override fun getPopupInflater(): (LayoutInflater) -> ActivityAttendanceBinding =
        ActivityAttendanceBinding::inflate

    override fun onMapReady(map: GoogleMap) {
        this.googleMap = map
        // Starting view only; drawMapBounds later moves the camera to the store and the courier.
        val defaultLocation = LatLng(-6.174453740201519, 106.82693822329138)
        map.moveCamera(CameraUpdateFactory.newLatLng(defaultLocation))
        // onMyLocationButtonClick returns false, so the map keeps its own move to the courier's
        // dot.
        map.setOnMyLocationButtonClickListener(this)
        map.setOnMyLocationClickListener(this)
        map.uiSettings.isZoomControlsEnabled = true
        map.uiSettings.isMyLocationButtonEnabled = true
        map.uiSettings.isCompassEnabled = true
        map.uiSettings.isMapToolbarEnabled = true
        map.uiSettings.isScrollGesturesEnabled = true
    }

    companion object Defaults {
        const val DEFAULT_FLAG: Int = 0
    }

    override fun setupView2() {
        // Radius allowed around the store, from remote config
        val radiusJson = FirebaseRemoteConfig.getInstance().getString("clock_in_out_radius")
        // Gson reads the remote config text as a Float, so a value of "150" gives a 150 m fallback
        // radius.
        val radius: Float = Gson().fromJson(radiusJson, object : TypeToken<Float>() {}.type)
        clockRadius = radius

        // Hidden again when the store info first arrives.
        showLoading(R.string.please_wait)
        // A missing extra gives 0, which the title treats as clock-in.
        val clockType = intent.getIntExtra("extra_clock", 0)
        title = when (clockType) {
            90 -> getString(R.string.clock_in_deliveryman)
            91 -> getString(R.string.clock_out_deliveryman)
            else -> getString(R.string.clock_in_deliveryman)
        }
        val fragment =
            supportFragmentManager.findFragmentById(R.id.map_fragment) as SupportMapFragment
        // onMapReady arrives later, so googleMap can still be null while setupPopupUI runs below.
        fragment.getMapAsync(this)

        setupPopupUI()
    }

    private fun setupPopupUI() {
        lifecycleScope.launch {
            // Collected for the whole lifecycleScope; the same flag drives both enabled and
            // selected, so the button looks and acts the same.
            viewModel2.clockingConfirmFlow.collect {
                bindingPopup.btnConfirmClock.isEnabled = it
                bindingPopup.btnConfirmClock.isSelected = it
            }
        }

        // Refresh the displayed time every 2 seconds while started
        lifecycleScope.launch(Dispatchers.Main) {
            // Runs each time the screen is started, as setup comes before the start.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The loop ends when the state falls below STARTED and repeatOnLifecycle restarts
                // it on the next start; the first update comes only after two seconds.
                while (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                    delay(2_000)
                    withContext(Dispatchers.Main) {
                        // Both branches give the same hours and minutes, e.g. 14:05.
                        bindingPopup.tvClock.text = if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
                            LocalTime.now().format(DateTimeFormatter.ofPattern("HH:mm"))
                        } else {
                            SimpleDateFormat("HH:mm", Locale.getDefault()).format(Date())
                        }
                    }
                }
            }
        }

        // Null means no distance result yet: blank text and hidden alert; only false enables the
        // reason field and shows the alert.
        viewModel2.isClockingLiveData.observe(this@AttendanceActivity) { clocking ->
            val popupBinding = bindingPopup
            popupBinding.tvLocation.text = when (clocking) {
                true -> getString(R.string.location_match)
                false -> getString(R.string.location_not_match)
                else -> getString(R.string.blank)
            }
            popupBinding.edtWrongLocationReason.binding.editText.isEnabled = clocking == false
            popupBinding.tvWrongLocationAlert.visibility =
                if (clocking == true || clocking == null) View.GONE else View.VISIBLE
        }

        // A null fix clears the coordinates sent on confirm; each fix starts a fresh distance
        // check.
        locationViewModel.locationLiveData.observe(this@AttendanceActivity) { latlng ->
            viewModel2.latitude = latlng?.latitude
            viewModel2.longitude = latlng?.longitude
            checkCurrentDeliverymanDistance(latlng)
        }

        val popupBinding = bindingPopup
        // Kept in the view model so the dialog, draft, distance check and clock call all read the
        // same type; other values leave the labels as laid out.
        viewModel2.clockInType = intent.getIntExtra("extra_clock", 0)
        when (viewModel2.clockInType) {
            90 -> {
                popupBinding.tvClockLabel.text = getString(R.string.clock_in_time)
                popupBinding.tvClockPhotoLabel.text = getString(R.string.clock_in_photo)
                popupBinding.tvConfirmLabel.text = getString(R.string.clock_in_confirmation_info)
                popupBinding.btnConfirmClock.text = getString(R.string.clock_in)
            }
            91 -> {
                popupBinding.tvClockLabel.text = getString(R.string.clock_out_time)
                popupBinding.tvClockPhotoLabel.text = getString(R.string.clock_out_photo)
                popupBinding.tvConfirmLabel.text = getString(R.string.clock_out_confirmation_info)
                popupBinding.btnConfirmClock.text = getString(R.string.clock_out)
            }
        }

        popupBinding.imvGps.setOnClickListener {
            moveToCurrentLocation()
        }

        popupBinding.btnTakeClockPhoto.setOnClickListener {
            cameraPermissionLauncher.launch(Manifest.permission.CAMERA)
        }

        // Confirm leads to the upload, and the clock call runs only once the upload reports true.
        popupBinding.btnConfirmClock.setOnClickListener {
            val dialog = ConfirmationDialog(this)
            dialog.setConfirmationListener(object : ConfirmationListener {
                override fun onCancel() {
                    dialog.dismiss()
                }

                override fun onConfirm() {
                    dialog.dismiss()
                    uploadClockInOutImage(File(viewModel2.imagePath.value))
                }
            })
            // Any type other than 91 gets the clock-in texts.
            val clockOut = viewModel2.clockInType == 91
            dialog.setTexts(
                if (clockOut) R.string.clock_out else R.string.clock_in,
                if (clockOut) R.string.clock_out_confirmation_info else R.string.clock_in_confirmation_info,
                R.string.btn_confirmation,
                R.string.btn_cancel
            )
            dialog.show()
        }

        // A null answer is ignored, so the last reason stays in the view model.
        popupBinding.edtWrongLocationReason.setDelegate { answer: String? ->
            answer?.let { result ->
                viewModel2.wrongLocationReason.value = result
            }
        }

        // Stops the parent from taking the gesture so dragging moves the map; returning false
        // still lets the map handle the touch.
        popupBinding.map.setOnTouchListener { _, _ ->
            bindingPopup.root.requestDisallowInterceptTouchEvent(true)
            false
        }

        // Both map helpers return early on null coordinates, so a missing store only fills the
        // name.
        viewModel2.storeInfo().asLiveData().observe(this) { store ->
            hideLoading()
            bindingPopup.tvStoreName.text = store?.name
            drawStoreLocationMarker(store?.latitude, store?.longitude, store?.radius)
            drawMapBounds(store?.latitude, store?.longitude)
        }

        // Restore the data saved when the screen was left before confirming
        when (viewModel2.clockInType) {
            90 -> {
                bindingPopup.tvWrongLocationAlert.text = getString(R.string.clock_in_wrong_location_alert)
                // Null draft fields become "", and restoreClockInOutData still runs with null when
                // there is no draft.
                val data = viewModel2.clockInOutUseCase.getClockInDraft()?.also {
                    viewModel2.imagePath.value = it.imagePath ?: ""
                    viewModel2.wrongLocationReason.value = it.reason ?: ""
                }
                restoreClockInOutData(data)
            }
            91 -> {
                bindingPopup.tvWrongLocationAlert.text = getString(R.string.clock_out_wrong_location_alert)
                val data = viewModel2.clockInOutUseCase.getClockOutDraft()?.also {
                    viewModel2.imagePath.value = it.imagePath ?: ""
                    viewModel2.wrongLocationReason.value = it.reason ?: ""
                }
                restoreClockInOutData(data)
            }
        }
    }

    /**
     * The store location prefers the draft's imageLatLng and falls back to the lat_lng extra,
     * parsed by Gson as LatLng JSON.
     */
    private fun restoreClockInOutData(data: ClockInOutData?) {
        bindingPopup.edtWrongLocationReason.setText(data?.reason ?: "")
        // Any non-blank saved path shows the photo as confirmed.
        bindingPopup.tvClockPhoto.text = getString(
            if (data?.imagePath.isNullOrBlank()) R.string.blank else R.string.confirmed
        )
        val latLngJson = intent.getStringExtra("lat_lng")
        val latLng = Gson().fromJson<LatLng>(latLngJson, object : TypeToken<LatLng>() {}.type)
        viewModel2.storeLocation = data?.imageLatLng ?: latLng
    }

    override fun onStart() {
        super.onStart()
        // Either fine or coarse permission is enough to start updates; this runs at every start,
        // so without permission the rationale returns each time.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
            ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
        ) {
            // Permission already granted
            locationService?.subscribeToLocationUpdates2()
        }
        else {
            showLocationPermissionRationale()
        }
    }

    override fun onStop() {
        // Runs on every stop, including going to the background, so a half-filled form comes back
        // on the next setup.
        if (!skipStateSave) {
            when (viewModel2.clockInType) {
                90 -> viewModel2.clockInOutUseCase.saveClockInDraft(
                    ClockInOutData(
                        viewModel2.imagePath.value,
                        viewModel2.latitude,
                        viewModel2.longitude,
                        viewModel2.storeLocation,
                        viewModel2.statusOutput.value
                    )
                )
                91 -> viewModel2.clockInOutUseCase.saveClockOutDraft(
                    ClockInOutData(
                        viewModel2.imagePath.value,
                        viewModel2.latitude,
                        viewModel2.longitude,
                        viewModel2.storeLocation,
                        viewModel2.wrongLocationReason.value
                    )
                )
            }
        }
        super.onStop()
    }

    /**
     * Types other than 90 or 91 observe nothing; each call observes a new LiveData with this
     * activity as owner, and its data is cast to Boolean? for isClocking.
     */
    private fun checkCurrentDeliverymanDistance(lng: LatLng?) {
        val livedata = when (viewModel2.clockInType) {
            90 -> viewModel2.clockInOutUseCase
                .checkClockInDistance(lng?.latitude, lng?.longitude).asLiveData()
            91 -> viewModel2.clockInOutUseCase
                .checkClockOutDistance(lng?.latitude, lng?.longitude).asLiveData()
            else -> null
        }

        livedata?.observe(this) { isInRadius ->
            viewModel2.isClocking.value = isInRadius.data as Boolean?
        }
    }

    fun confirmClockInOut(clockInType: Int) {
        // Only an explicit true ends the screen; false or null keeps it open with its input.
        val onClockResult: (Boolean?) -> Unit = { isSuccess ->
            if (isSuccess == true) {
                // Must come before finish, since finish leads to onStop, which would otherwise
                // save a draft.
                skipStateSave = true
                setResult(RESULT_OK)
                finish()
            }
        }
        // uploadClockInOutImage passes 0 when the type is null, and then nothing is sent.
        when (clockInType) {
            90 -> {
                viewModel2.clockInOutUseCase.clockIn(
                    viewModel2.token,
                    viewModel2.latitude,
                    viewModel2.longitude,
                    viewModel2.storeLocation?.latitude,
                    viewModel2.storeLocation?.longitude,

                    // We only send info message when clockState is false, otherwise null
                    if (viewModel2.isClocking.value == false) {
                        viewModel2.wrongLocationReason.value
                    } else {
                        null
                    }

                ).asLiveData().observe(this) {
                    onClockResult(it)
                }
            }
            91 -> {
                viewModel2.clockInOutUseCase.clockOut(
                    viewModel2.token,
                    viewModel2.latitude,
                    viewModel2.longitude,
                    viewModel2.storeLocation?.latitude,
                    viewModel2.storeLocation?.longitude,

                    // We only send info message when clockState is false, otherwise null
                    if (viewModel2.isClocking.value == false) {
                        viewModel2.wrongLocationReason.value
                    } else {
                        null
                    }

                ).asLiveData().observe(this) {
                    onClockResult(it)
                }
            }
        }
    }

    /**
     * Fits the camera around the store and the courier's last accurate location; with neither it
     * returns, and with one the bounds shrink to that point.
     */
    fun drawMapBounds(latitude: Double?, longitude: Double?) {
        val builder = LatLngBounds.Builder()
        var hasPoint = false
        if (latitude != null && longitude != null) {
            hasPoint = true
            // Clamping keeps the point inside valid ranges, e.g. a latitude of 91.0 becomes
            // 89.999.
            builder.include(
                LatLng(
                    latitude.coerceIn(-89.999, 89.999), longitude.coerceIn(
                        -179.999, 179.999
                    )
                )
            )
        }
        locationService?.lastAccurateLocation?.let { location ->
            hasPoint = true
            builder.include(LatLng(location.latitude, location.longitude))
        }
        if (!hasPoint) return
        val bounds = builder.build()
        // The move waits for the map to load, since bounds with no size to fit can't be applied
        // earlier.
        googleMap?.setOnMapLoadedCallback {
            // Zero padding lets the points touch the map's edges.
            val padding = 0
            googleMap?.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, padding))
        }
    }

    fun drawStoreLocationMarker(latitude: Double?, longitude: Double?, defaultRadius: Int?) {

        // The store's radius wins: a store radius of 100 draws a 100 m circle even when remote
        // config says 200; with no store radius the config value is used.
        val clockingRadius = defaultRadius?.toDouble() ?: clockRadius?.toDouble()

        // Any missing value draws nothing.
        if (latitude == null || longitude == null || clockingRadius == null) return
        val center = LatLng(
            latitude.coerceIn(-89.999, 89.999), longitude.coerceIn(
                -179.999, 179.999
            )
        )
        // Each call adds a new marker and circle and removes none, so repeated store emissions
        // stack them.
        googleMap?.let { map ->

            map.addMarker(
                MarkerOptions()
                    .position(center)
                    .icon(BitmapDescriptorFactory.defaultMarker())
                    .anchor(0.5f, 0.5f)
            )
            map.addCircle(
                CircleOptions()
                    // Center of the region in degrees.
                    .center(center)
                    // Radius of the circle in meters.
                    .radius(clockingRadius)
                    .strokeColor(ContextCompat.getColor(this, R.color.colorPrimary50SemiTransparent))
                    .fillColor(ContextCompat.getColor(this, R.color.colorPrimary30SemiTransparent))
            )
        }
    }

    /**
     * Animates to the last accurate location at zoom 16.5 with no bearing or tilt; with no known
     * location the camera stays put.
     */
    @SuppressLint("MissingPermission")
    private fun moveToCurrentLocation() {
        locationService?.lastAccurateLocation?.let { location ->
            val latLng = LatLng(location.latitude, location.longitude)
            if (googleMap != null) {
                val position = CameraPosition(latLng, 16.5f, 0.0f, 0.0f)
                googleMap?.animateCamera(CameraUpdateFactory.newCameraPosition(position))
            }
        }
        // Enables the my-location layer even when no location is known yet. The lint warning is
        // suppressed because the permission is checked here.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
            ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
        ) {
            // Only turned on here, so the blue dot appears after the first GPS tap.
            googleMap?.isMyLocationEnabled = true
        }
    }

    /**
     * False lets the map run its default camera move.
     */
    override fun onMyLocationButtonClick(): Boolean {
        return false
    }

    override fun onMyLocationClick(p0: Location) {

    }

    /**
     * Each upload observes a fresh LiveData; only true goes on to the clock call, and false or
     * null leaves the screen as it is.
     */
    private fun uploadClockInOutImage(file: File) {
        viewModel2.uploadClockInOutImage(file).asLiveData().observe(this) { isUploaded ->
            if (isUploaded == true) {
                confirmClockInOut(viewModel2.clockInType ?: 0)
            }
        }
    }

    /**
     * Not cancelable, so OK, which launches the fine location request, is the only way out.
     */
    fun showLocationPermissionRationale() {
        MaterialAlertDialogBuilder(this)
            .setCancelable(false)
            .setMessage(R.string.permission_rationale_location)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                locationPermissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
            }
            .show()
    }

    /**
     * The attendance view model, under the name the click groups read it.
     */
    fun getAttendanceViewModel(): AttendanceViewModel = viewModel2

    /**
     * Moves the map to the courier's last accurate location (the GPS button and a granted location
     * permission).
     */
    fun moveCameraToCurrentLocation() = moveToCurrentLocation()

    /** Busy while a request shows its progress: taps on the clock button are ignored then. */
    fun isBusy() = binding.progressView.visibility == View.VISIBLE

    /**
     * A message in the screen's message banner.
     */

    /**
     * Asks for the camera permission; once granted the camera opens on a new photo file.
     */
    /**
     * The camera result's work as a coroutine block: the saved photo is compressed in place and
     * becomes the clock-in/out photo.
     */
    class PictureCaptureCoroutine(
        private val activity: AttendanceActivity,
        @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?
    ) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
        /**
         * Does the same work as the pictureActivity callback in one block, and returns with
         * nothing changed when no photo path exists.
         */
        override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
            val path = activity.photoPath ?: return
            // Compresses in place, writing back to the same path.
            activity.photoPath = ImageUtil.compressImageFile(activity, File(path), File(path)).toString()
            activity.viewModel2.imagePath.value = activity.photoPath!!
            activity.bindingPopup.tvClockPhoto.text = activity.getString(R.string.confirmed)
        }
    }

    /**
     * Sends the same camera permission request as the photo button.
     */
    class CameraPermissionRequest(private val activity: AttendanceActivity) : () -> Unit {
        override fun invoke() = activity.cameraPermissionLauncher.launch(Manifest.permission.CAMERA)
    }
}
