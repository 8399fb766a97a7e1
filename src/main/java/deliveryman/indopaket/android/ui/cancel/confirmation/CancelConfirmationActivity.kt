/*
 * Shows an order that is being cancelled and gathers what the courier must confirm before the
 * cancellation is sent: acceptance of the barcode, an optional photo and the current location.
 * setupView2 reads the order from an intent extra and seeds the view model flows from its flags.
 * It then restores any confirmation saved for that order id, and onStop writes that state back, so
 * leaving and reopening the screen keeps the photo and the acceptance. A photo tap requests
 * permissions, then startCamera stores the target path and launches the camera, and the result
 * callback decodes and shows the image. The confirm button is enabled by the view model's
 * combinedState, and observeCancelResult sends the cancellation with the stored coordinates and
 * routes each result status to a CancelConfirmationListener.
 */
package deliveryman.indopaket.android.ui.cancel.confirmation

import android.content.Intent
import android.graphics.BitmapFactory
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.view.isVisible
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import app.ui.PopupActivity
import app.ui.BaseLocationActivity.Companion.showLocationDialog
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import app.config.AppConfig
import deliveryman.indopaket.android.BuildConfig
import deliveryman.indopaket.android.R
import deliveryman.indopaket.android.databinding.ActivityCancelConfirmationBinding
import binding.BarcodeBottomSheetBinding
import app.util.ImageFileUtils
import java.io.File
import java.lang.reflect.Type
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.model.CancelConfirmationOrder
import app.model.Order
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.result.ApiResult.Status as LoadingState
import android.Manifest
import android.os.Build
import app.ui.TrackerViewModel
import cancel.confirmation.CancelClickListener
import cancel.confirmation.CancelConfirmationViewModel

class CancelConfirmationActivity : PopupActivity<ActivityCancelConfirmationBinding>() {
    companion object {
        const val INITIAL_VALUE = 0
    }

    val viewModel: CancelConfirmationViewModel by viewModel()

    /**
     * Path of the file the camera writes into. startCamera sets it before launching, the result
     * callback reads it, and a failed or cancelled capture clears it.
     */
    var photoPath: String? = null
    var bottomSheetDialog: BottomSheetDialog? = null
    private var popupBinding: BarcodeBottomSheetBinding? = null

    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the activity reaches STARTED. On success the path goes to both noteFlow and
     * imagePath, the placeholder icon gives way to the retake label, and the image is shown after
     * rotation by ImageFileUtils.
     */
    private val photoLauncher =
        registerForActivityResult(ActivityResultContracts.TakePicture()) { success ->
            if (success) {
                lifecycleScope.launch {
                    // The callback only receives a boolean, so the path comes from the field. If
                    // it is null, nothing is recorded or shown.
                    val imagePath = photoPath ?: return@launch
                    val retakeText = getString(deliveryman.indopaket.android.R.string.btn_retake_pickup_photo)
                    viewModel.noteFlow.value = imagePath
                    viewModel.imagePath = imagePath

                    bindingPopup.apply {
                        ivPhoto.visibility = View.GONE
                        tvTakePhoto.text = retakeText
                    }

                    val imageFile = File(imagePath)
                    val imageBitmap = BitmapFactory.decodeFile(imageFile.absolutePath)
                    val rotateBitmap = ImageFileUtils.rotateBitmap(imageFile, imageBitmap)
                    bindingPopup.ivPhotoPlaceholder.setImageBitmap(rotateBitmap)
                }
            } else {
                photoPath = null
            }
        }

    override fun getPopupInflater(): (LayoutInflater) -> ActivityCancelConfirmationBinding =
        ActivityCancelConfirmationBinding::inflate

    private fun startCamera() {
        bindingPopup.apply {
            // Every capture reuses this one file in filesDir, so a new photo overwrites the
            // previous one and the stored path always points at the newest image.
            val imageCaptureFile = File(filesDir, "temp_image_capture.jpg")
            // The camera app gets a content URI from the FileProvider whose authority is the
            // application id plus ".provider", since a plain file path cannot be handed to another
            // app.
            val mCapturedImageUri = FileProvider.getUriForFile(
                this@CancelConfirmationActivity,
                "${BuildConfig.APPLICATION_ID}.provider",
                imageCaptureFile
            )
            photoPath = imageCaptureFile.path
            photoLauncher.launch(mCapturedImageUri)
        }
    }

    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            when {
                // Every requested permission must be granted. For example {CAMERA=true,
                // READ_EXTERNAL_STORAGE=false} goes to showPermissionError, which passes
                // [READ_EXTERNAL_STORAGE] to viewModel::requestPermission.
                permissions.all { it.value } -> {
                    startCamera()
                }

                else -> {
                    showPermissionError(permissions, viewModel::requestPermission)
                }
            }
        }

    override fun setupView2() {
        // A missing extra or a JSON null gives a null order, and the else branch then finishes the
        // screen with RESULT_CANCELED.
        val jsonOrder = intent.getStringExtra("cancelConfirmation")
        val listType: Type = object : TypeToken<Order?>() {}.type
        val order: Order? = Gson().fromJson(jsonOrder, listType)
        if (order != null) {
            viewModel.apply {
                this.order = order
                submitFlow.value = order.isOtherChannel
                photoFlow.value = order.isIndomaretPickup
                // reasonFlow holds the order id, or "" when it is null.
                reasonFlow.value = order.orderId.orEmpty()
            }

            bindingPopup.apply {
                val serviceType = order.getServiceTypeLabel(this@CancelConfirmationActivity)
                tvServiceType.text = serviceType
                // The service color is asserted non-null here and again when tinting the icon.
                val serviceColor = order.getServiceColor(this@CancelConfirmationActivity)!!
                tvServiceType.apply {
                    setTextColor(serviceColor)
                    val drawable = ContextCompat.getDrawable(this@CancelConfirmationActivity, R.drawable.ic_delivery)
                        ?.apply { setTint(order.getServiceColor(this@CancelConfirmationActivity)!!) }
                    setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
                    // Padding is added only when the icon resolved, so a missing drawable leaves
                    // no gap before the text.
                    compoundDrawablePadding = if (drawable == null) 0
                    else this@CancelConfirmationActivity.resources.getDimensionPixelSize(R.dimen.dimen_8dp)
                }

                tvCustomerName.text = order.displayCustomerName
                tvOrderNo.text = order.getDisplayTitle()

                // Orders with the pickup flag show only the return pin. Other orders show the
                // bulky, return and COD badges from their own flags.
                if (order.isIndomaretPickup) {
                    tvBulk.isVisible = false
                    tvRetur.isVisible = false
                    tvCod.isVisible = false
                    tvPaymentStatus.isVisible = true
                    tvPaymentStatus.text = order.returnPin
                    lnServiceType.isVisible = true
                } else {
                    val isBulk = order.isBulky
                    tvBulk.isVisible = isBulk
                    tvRetur.isVisible = order.isOrderReturn
                    val isCod = order.isCod
                    tvCod.isVisible = isCod
                    tvPaymentStatus.isVisible = false
                    // The badge row is shown when either badge is shown. For example,
                    // isBulky=false and isCod=true makes it visible.
                    lnServiceType.isVisible = isBulk || isCod
                }
                tvCancelReason.text = order.cancelDescription

                val channel = order.channelOrder
                val cancelCode = order.cancelCode
                // Channel "OTHER", cancel code "C010" or the pickup flag hides the barcode
                // section, but only the first two mark the order as confirmed. A pickup order on a
                // null channel hides the section and leaves confirmedFlow unchanged.
                if (channel == "OTHER" || cancelCode in listOf("C010") || order.isIndomaretPickup) {
                    tvCancelOrder.isVisible = false
                    cvCancelOrderBarcode.isVisible = false
                    if (channel == "OTHER" || cancelCode in listOf("C010")) {
                        viewModel.confirmedFlow.value = true
                    }
                } else {
                    tvCancelOrder.isVisible = true
                    cvCancelOrderBarcode.isVisible = true
                }
                // A null channel becomes a value other than "OTHER", so its saved acceptance is
                // still restored below.
                val paymentType = channel ?: "INDOMARET"
                viewModel.let { viewModel ->
                    val confirmation = viewModel.order?.let {
                        viewModel.orderConfirmationUseCase.getConfirmation(
                            it.orderId
                        )
                    }
                    confirmation?.let { cancel ->
                        cancel.imageFile?.let { path ->
                            if (path.isNotEmpty()) {
                                val retakeText =
                                    getString(deliveryman.indopaket.android.R.string.btn_retake_pickup_photo)
                                viewModel.noteFlow.value = path
                                viewModel.imagePath = path
                                bindingPopup.apply {
                                    ivPhoto.visibility = View.GONE
                                    tvTakePhoto.text = retakeText
                                }
                                val imageFile = File(path)
                                val imageBitmap = BitmapFactory.decodeFile(imageFile.absolutePath)
                                val rotateBitmap = ImageFileUtils.rotateBitmap(imageFile, imageBitmap)
                                bindingPopup.ivPhotoPlaceholder.setImageBitmap(rotateBitmap)
                            }
                        }
                        // For channel "OTHER" the saved acceptance is ignored. Otherwise a null
                        // isConfirmed restores as false.
                        if (paymentType != "OTHER") {
                            this@CancelConfirmationActivity.viewModel.setSubmitEnabled(cancel.isConfirmed ?: false)
                        }
                    }
                }
            }
        } else {
            setResult(RESULT_CANCELED)
            finish()
        }

        popupBinding = BarcodeBottomSheetBinding.inflate(layoutInflater, bindingPopup.root as ViewGroup)
        // The negative button only closes the sheet, while the positive one also finishes the
        // activity.
        popupBinding?.negativeButtonText?.setOnClickListener {
            bottomSheetDialog?.dismiss()
        }
        popupBinding?.positiveButtonText?.setOnClickListener {
            bottomSheetDialog?.dismiss()
            finish()
        }

        bottomSheetDialog = BottomSheetDialog(this, R.style.Theme_Indopaket_BottomSheet)
        popupBinding?.root?.let { bottomSheetDialog?.setContentView(it) }
        bottomSheetDialog?.dismissWithAnimation = true
        // The sheet cannot be closed by tapping outside it, so the courier must pick one of its
        // buttons.
        bottomSheetDialog?.setCanceledOnTouchOutside(false)

        // The barcode box shows as selected with the accepted label when the result is true, and
        // shows the barcode text otherwise.
        viewModel.resultLiveData.observe(this) { result ->
            bindingPopup.clCancelOrderBarcode.isSelected = result
            bindingPopup.tvCancelOrderBarcode.isVisible = !result
            bindingPopup.tvCancelOrderAccepted.isVisible = result
        }

        bindingPopup.clCancelOrderBarcode.setOnClickListener {
            // This toggles the barcode acceptance. With no value yet the tap accepts it.
            viewModel.setSubmitEnabled(viewModel.resultLiveData.value?.not() ?: true)
        }

        bindingPopup.tvConfirmCancel.setOnClickListener {
            CancelClickListener(this, 0).onClick(it)
        }

        // combinedState alone decides whether the confirm button is selected and clickable. It is
        // collected for the whole activity lifetime.
        lifecycleScope.launch {
            viewModel.combinedState.collect {
                bindingPopup.tvConfirmCancel.isSelected = it
                bindingPopup.tvConfirmCancel.isEnabled = it
            }
        }

        bindingPopup.tvTakePhoto.setOnClickListener {
            // The permission list is rebuilt on every tap from the running SDK level.
            val permissions = listString.toTypedArray()
            val permissionRequester: () -> Unit = { permissionLauncher.launch(permissions) }
            permissionRequester()
        }

        // With GPS on but no location yet, a loading indicator is shown. With GPS off, the dialog
        // leads to the system location settings instead.
        if (isGpsEnabled()) {
            viewModel.currentLatLng.value?.let {
                // Location is already available
            } ?: run {
                this@CancelConfirmationActivity.showLoading(deliveryman.indopaket.android.R.string.getting_current_location)
            }
        } else {
            showLocationDialog(this) {
                startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
            }
        }
        // Copies each location update into the coordinates that observeCancelResult sends. Null
        // updates are skipped, so the last known values stay.
        baseViewModel.currentLatLng.observe(this) { currentLatLng ->
            currentLatLng?.let {
                viewModel.latitude = it.latitude
                viewModel.longitude = it.longitude
            }
        }

        // Hide the loading indicator after the configured location delay
        lifecycleScope.launch {
            // The delay comes from the remote config key "latlng_delay", parsed as milliseconds.
            // For example "3000" hides the indicator after three seconds, whether or not a
            // location has arrived.
            val delayTime = AppConfig.getInstance().getString("latlng_delay")
            val listType: Type = object : TypeToken<Long?>() {}.type
            delay(Gson().fromJson<Long>(delayTime, listType))
            this@CancelConfirmationActivity.hideLoading()
        }
    }

    /**
     * Sends the cancellation for the current order, with the argument as the second parameter and
     * the latest coordinates. The flow is observed as LiveData bound to this activity, and each
     * emission gets a fresh CancelConfirmationListener for its status, while unlisted statuses are
     * ignored.
     */
    fun observeCancelResult(orderId: String?) {
        // With no order loaded, an empty id is sent.
        val value = viewModel.order?.orderId.orEmpty()
        viewModel.orderProcessUseCase.cancelOrder(
            value,
            orderId,
            viewModel.latitude,
            viewModel.longitude
        ).asLiveData().observe(this) { loadResult ->
            val cancelOrderListener = CancelConfirmationListener(this)
            when (loadResult.status) {
                LoadingState.SUCCESS -> {
                    cancelOrderListener.success(loadResult.data)
                    return@observe
                }

                LoadingState.ERROR -> {
                    cancelOrderListener.handleError(loadResult.message)
                    return@observe
                }

                LoadingState.LOADING -> {
                    cancelOrderListener.showPleaseWait()
                    return@observe
                }

                LoadingState.UNAUTHORIZED -> {
                    cancelOrderListener.onSessionExpired()
                    return@observe
                }

                else -> {}
            }
        }
    }

    /**
     * The permissions the photo needs: the camera, and up to Android 12 the storage the capture
     * is read back from.
     */
    val listString: List<String>
        get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            listOf(Manifest.permission.CAMERA)
        } else {
            listOf(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
        }

    /**
     * The location view model of the base screen, which receives the location updates.
     */
    val baseViewModel: TrackerViewModel
        get() = getViewModel()

    /**
     * Tells the courier the photo cannot be taken without the permissions and hands the denied
     * ones to [onDenied].
     */
    fun showPermissionError(permissions: Map<String, Boolean>, onDenied: (List<String>) -> Unit) {
        // Keeps only the refused entries. For example {CAMERA=false, READ_EXTERNAL_STORAGE=true}
        // gives [CAMERA].
        val denied = permissions.filterValues { granted -> !granted }.keys.toList()
        showTitle(getString(R.string.permission_photo_denied))
        onDenied(denied)
    }

    /**
     * Saves the photo path and the loadingFlow value under the order id before stopping, which is
     * the record setupView2 reads back on the next visit.
     */
    override fun onStop() {
        val order = viewModel.order
        val confirmation = CancelConfirmationOrder(
            order?.orderId!!, viewModel.imagePath, viewModel.loadingFlow.value
        )
        viewModel.orderConfirmationUseCase.saveConfirmation(confirmation)
        super.onStop()
    }

    /**
     * An error in the screen's message banner; without a message the generic error is shown.
     */
    override fun showError(message: String?) = showTitle(message ?: getString(R.string.err_unknown))

    fun showProgress(resId: Int) = showLoading(resId)

    fun hideProgress() = hideLoading()

    /**
     * Ends the expired session: the courier is signed out and sent back to the start.
     */
    /**
     * Asks for the given permissions; the photo is taken once all are granted.
     */
    class PermissionRequester(
        private val activity: CancelConfirmationActivity,
        private val permissions: Array<String>,
    ) : () -> Unit {
        override fun invoke() = activity.permissionLauncher.launch(permissions)
    }
}
