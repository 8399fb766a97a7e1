/*
 * Runs a popup screen where a courier picks a cancel reason, can take a photo, and confirms
 * cancelling an order. A caller opens it through start, passing the order as JSON and a status
 * string. setupView2 parses these, restores any saved draft from cancelSubmitUseCase and asks for
 * the reason list, and onStop writes the current draft back. Reason, photo and confirm taps go to
 * listener classes that receive this activity. cancelOrder, uploadImage and validateDriverLocation
 * each start a use-case flow and pass its emissions to a result handler observed on this
 * activity's lifecycle.
 */
package deliveryman.indopaket.android.ui.submit_cancel

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.LayoutInflater
import android.view.View
import android.widget.RadioButton
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import app.ui.PopupActivity
import callbacks.ResultDispatcher
import app.cancel.CancelSubmitStateHandler as CancelDeliveryResultHandler
import app.cancel.CancelSubmitDoneHandler as CancelPickupResultHandler
import app.cancel.CancelReasonBox
import cancel.CancelReasonCheckedListener
import app.cancel.CancelReasonStateHandler
import app.cancel.CancelSubmitLocationHandler
import app.cancel.CancelSubmitObserverCoroutine
import app.cancel.CancelSubmitViewModel
import app.cancel.CancelEventHandler as DriverLocationResultHandler
import app.cancel.CancelOrderStateHandler as UploadImageResultHandler
import com.google.gson.Gson
import app.config.AppConfig
import deliveryman.indopaket.android.R
import deliveryman.indopaket.android.databinding.ActivityCancelSubmitBinding
import app.model.Reason as CancelReason
import app.model.CancelSubmitModel
import app.model.Order
import app.util.ImageFileUtils
import java.io.File
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import listeners.ClickListenerDispatch
import model.LongTypeRef
import app.listeners2.MultiCallback
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import app.textinput.endicon.DelegatingClickListener

class CancelSubmitActivity : PopupActivity<ActivityCancelSubmitBinding>() {

    companion object {
        @JvmStatic
        fun start(
            activity: FragmentActivity?,
            order: Order?,
            status: String?,
            launcher: ActivityResultLauncher<Intent>
        ) {
            // Gson turns a null order into the text "null", which setupView2 parses back to null
            // and answers with RESULT_CANCELED. Launching through the caller's launcher sends that
            // result back to the caller.
            Intent(activity, CancelSubmitActivity::class.java).apply {
                putExtra("cancelSubmit", Gson().toJson(order))
                putExtra("status", status)

                launcher.launch(this)
            }
        }
    }

    var savedStatus: String? = null
    /**
     * Gates the draft save in onStop; while it is true, every stop persists the form.
     */
    var shouldSaveState: Boolean = true

    /**
     * Created lazily on first read, from this activity's ViewModelStore and a factory built from
     * the Koin scope.
     */
    @OptIn(KoinInternalApi::class)
    val viewModel: CancelSubmitViewModel by ViewModelLazy(
        CancelSubmitViewModel::class,
        ViewModelStoreProvider(this),
        CancelSubmitViewModelInitializer(this, getKoinScope())
    )

    /**
     * Registered as a field initializer because result launchers must be registered before the
     * activity reaches STARTED; the callback is given this activity.
     */
    val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions(),
        ResultDispatcher(14, this)
    )

    /**
     * TakePicture reports success as a Boolean, which goes to a callback that also holds this
     * activity.
     */
    val photoLauncher = registerForActivityResult(
        ActivityResultContracts.TakePicture(),
        MultiCallback(17, this)
    )

    override fun getPopupInflater(): (LayoutInflater) -> ActivityCancelSubmitBinding = CancelSubmitBindingInflater

    override fun onStop() {
        if (shouldSaveState) {
            with(viewModel) {
                // The draft is keyed by the order's id and the status string held in orderId, the
                // same pair loadSession reads in setupView2. The !! requires selectedOrder to have
                // been set.
                val id: String = viewModel.selectedOrder?.orderId!!
                val orderDepartureId: String = viewModel.orderId.toString()

                val reason: Int? = viewModel.selectedReasonId.value
                val note: String? = viewModel.note.value
                val latitude: Double? = viewModel.destinationLatitude
                val longitude: Double? = viewModel.destinationLongitude

                val cancelSubmit = CancelSubmitModel(
                    id,
                    orderDepartureId,
                    reason,
                    note,
                    latitude,
                    longitude,
                )

                // Saving before super.onStop lets the form be restored when the screen is opened
                // again for the same order and status.
                cancelSubmitUseCase.saveUser(cancelSubmit)
            }
        }

        super.onStop()
    }

    override fun setupView2() {
        lifecycleScope.launch {
            // latlng_delay is read from AppConfig as a JSON number of milliseconds, so a value of
            // 1500 keeps the loading state for 1.5 seconds before hideLoading.
            val delayMillis: Long = Gson().fromJson(AppConfig.get().getString("latlng_delay"), LongTypeRef().type)

            delay(delayMillis)
            hideLoading()
        }

        locationViewModel.locationLiveData.observe(this, Observer(CancelSubmitLocationHandler(this)))

        // Runs in lifecycleScope, so it is cancelled when the activity is destroyed.
        lifecycleScope.launch { CancelSubmitObserverCoroutine(this@CancelSubmitActivity)() }

        bindingPopup.rgReason.setOnCheckedChangeListener(CancelReasonCheckedListener(this))
        bindingPopup.tvTakePhoto.setOnClickListener(DelegatingClickListener(10, this))
        bindingPopup.tvConfirmCancel.setOnClickListener(ClickListenerDispatch(11, this))

        ////////////////////////////
        ///// Preparing data ///////
        ////////////////////////////
        val status: String = intent.getStringExtra("status") ?: "PICKING_UP"

        // orderId holds the status string, not an order id. A missing status extra falls back to
        // PICKING_UP, which cancelOrder sends to cancelPickup.
        viewModel.orderId = status

        // A missing extra or the text "null" gives null here, which takes the else branch below.
        val parcelableOrder = Gson().fromJson<Order>(intent.getStringExtra("cancelSubmit"), CancelReasonBox().type)

        if (parcelableOrder != null) {
            viewModel.selectedOrder = parcelableOrder

            with(viewModel) {
                val selectedOrder = viewModel.selectedOrder
                val cancelSubmitModel = if (selectedOrder != null) {
                    val orderId: String = viewModel.orderId.toString()
                    // Looks up the draft that onStop saved under the same order id and status.
                    cancelSubmitUseCase.loadSession(selectedOrder.orderId, orderId)
                } else {
                    null
                }

                if (cancelSubmitModel != null) {
                    viewModel.destinationLatitude = cancelSubmitModel.latitude
                    viewModel.destinationLongitude = cancelSubmitModel.longitude
                }

                if (cancelSubmitModel != null) {
                    val photoPathFromNote = cancelSubmitModel.imageFile

                    // A saved image path brings back the photo preview: the file is decoded,
                    // rotated by ImageFileUtils.rotateBitmap and shown in the placeholder, and the
                    // button switches to the retake label.
                    if (!photoPathFromNote.isNullOrEmpty()) {
                        // The path is put into note, so onStop saves it again as the note value.
                        viewModel.note.value = photoPathFromNote

                        bindingPopup.ivPhoto.visibility = View.GONE
                        bindingPopup.tvTakePhoto.text = getString(R.string.btn_retake_pickup_photo)
                        val file = File(photoPathFromNote)
                        val bitmap: Bitmap = BitmapFactory.decodeFile(file.absolutePath)
                        bindingPopup.ivPhotoPlaceholder.setImageBitmap(ImageFileUtils.rotateBitmap(file, bitmap))
                    }
                }

                // cachedState is set even when it is null; setCancelReason reads it to pre-check
                // the saved reason.
                viewModel.cachedState = cancelSubmitModel

            }
        } else {
            // Without an order there is nothing to cancel, so the caller gets RESULT_CANCELED and
            // the rest of setup is skipped.
            setResult(Activity.RESULT_CANCELED)
            finish()
            return
        }

        // These, together with the channel and the status, are passed to getOrder, and its
        // emissions go to CancelReasonStateHandler.
        val orderType = parcelableOrder.orderType
        val isCod = parcelableOrder.isCod

        ////////////////////////////
        //// Connect ui to data ////
        ////////////////////////////
        viewModel.orderUseCase.getOrder(status, orderType, parcelableOrder.channelOrder, isCod)
            .asLiveData()
            .observe(this, Observer(CancelReasonStateHandler(this)))
    }

    // Orders still at the pickup stage are cancelled with a different request than those out for delivery
    fun cancelOrder(imageUrl: String) {
        // Both branches send the destination coordinates, the selected reason and the image URL,
        // and an unset order becomes an empty id. Only the request and the result handler differ.
        when (viewModel.orderId) {
            "PICKING_UP", "READY_TO_DELIVER" -> {
                with(viewModel) {
                    orderProcessUseCase.cancelPickup(
                        destinationLatitude,
                        destinationLongitude,
                        selectedReasonId.value,
                        selectedOrder?.orderId.orEmpty(),
                        imageUrl
                    ).asLiveData()
                        .observe(
                            this@CancelSubmitActivity,
                            Observer(CancelPickupResultHandler(this@CancelSubmitActivity))
                        )
                }
            }
            else -> {
                with(viewModel) {
                    orderProcessUseCase.cancelDelivery(
                        destinationLatitude,
                        destinationLongitude,
                        selectedReasonId.value,
                        selectedOrder?.orderId.orEmpty(),
                        imageUrl
                    ).asLiveData()
                        .observe(
                            this@CancelSubmitActivity,
                            Observer(CancelDeliveryResultHandler(this@CancelSubmitActivity))
                        )
                }
            }
        }
    }

    fun setCancelReason(reasons: List<CancelReason>) {
        // Clearing the group first keeps repeated emissions from stacking duplicate buttons.
        bindingPopup.rgReason.removeAllViews()
        reasons.forEachIndexed { index, reason ->
            val button = RadioButton(this, null, R.attr.radioButtonStyle)
            // Button ids are list positions, not reason ids. For reasons with ids 7 and 9 the
            // buttons get ids 0 and 1, and a cached reasonId of 9 checks the second button.
            button.id = index
            // Each button shows the reason as "name (description)".
            button.text = "%s (%s)".format(reason.name, reason.description)
            button.isChecked = viewModel.cachedState?.reasonId == reason.id
            bindingPopup.rgReason.addView(button)
        }
    }

    fun uploadImage(file: File) {
        // The upload flow's emissions go to UploadImageResultHandler.
        viewModel.orderProcessUseCase.uploadImage(file)
            .asLiveData()
            .observe(this, Observer(UploadImageResultHandler(this)))
    }

    fun validateDriverLocation(action: String, orderId: String, reasonId: Int?) {
        // Sends the driver's current coordinates, not the destination ones that cancelOrder uses.
        // action goes into the request and also to DriverLocationResultHandler.
        viewModel.orderProcessUseCase.checkLocation(
            viewModel.driverLatitude,
            viewModel.driverLongitude,
            reasonId,
            action,
            orderId
        ).asLiveData()
            .observe(this, Observer(DriverLocationResultHandler(this, action)))
    }

}
