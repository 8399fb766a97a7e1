/*
 * Shows the detail of one pickup order handed in as JSON, collects its package and payment photos
 * and pickup coordinates, and confirms the pickup through the view model's use cases. Nearly all
 * setup happens in setupView2: it builds the barcode bottom sheet, wires click listeners, parses
 * the order and lays out the views for one of three cases (a normal pickup, a channel "OTHER"
 * order, or an isIndomaretPickup door pickup). It then restores a draft saved for the same order
 * id. onStop writes that draft back, so photo paths, coordinates and scan mode carry over when the
 * screen is stopped and opened again. The result handlers and click handlers get this activity and
 * can reach its public members, such as the photo path fields, uploadPickupPhoto and
 * confirmPickup.
 */
package deliveryman.indopaket.android.ui.pickup.confirmation

import forgotpassword.ClickHandler as OrderClickListener
import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.PorterDuff
import android.net.Uri
import android.os.Build
import android.view.LayoutInflater
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import app.ui.PopupActivity
import app.dispatch.CallbackDispatcher as ResultCallbackDispatch
import app.ui.clicks.ClickHandler
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import deliveryman.indopaket.android.R
import deliveryman.indopaket.android.databinding.ActivityPickupConfirmationBinding
import binding.BarcodeBottomSheetBinding
import callbacks.ResultDispatcher as PermissionResultHandler
import app.util.ImageFileUtils
import java.io.File
import kotlinx.coroutines.launch
import app.listeners2.ClickAction
import listeners.ClickListener
import app.model.Order
import app.model.PickupConfirmationOrder
import app.result.ApiResult as Resource
import app.ui.callbacks.ChangedObserver
import app.ui.callbacks.ValueAndSuccessObserverDispatch
import app.ui.callbacks.ChangedObserver as ValueObserverDispatch
import org.koin.androidx.viewmodel.ext.android.viewModel
import pickup.confirmation.callbacks.LatLngTypeToken
import pickup.confirmation.callbacks.PickupActivityResultHandler
import pickup.PickupClickHandler
import pickup.confirmation.callbacks.PickupConfirmationClickListener
import pickup.confirmation.callbacks.PickupConfirmationViewModel
import pickup.confirmation.callbacks.PickupLocationTypeToken
import pickup.PickupPhotoUploadHandler
import pickup.confirmation.callbacks.PickupQrLabelResultHandler
import pickup.confirmation.callbacks.ScanMethodsVisibilityHandler
import pickup.confirmation.callbacks.SelectionStateHandler
import pickup.confirmation.callbacks.SetupObserverCoroutine
import results.PermissionResultCallback
import app.util.PermissionList
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContract
import androidx.annotation.StringRes
import pickup.confirmation.callbacks.compress
import pickup.confirmation.callbacks.confirmOrder

/**
 * Popup-style screen whose binding is inflated by the base class through getPopupInflater.
 */
class PickupConfirmationActivity : PopupActivity<ActivityPickupConfirmationBinding>() {
    override fun getPopupInflater(): (LayoutInflater) -> ActivityPickupConfirmationBinding =
        ActivityPickupConfirmationBinding::inflate

    /**
     * Resolved lazily by Koin, so it is first created when setupView2 touches it.
     */
    val viewModel: PickupConfirmationViewModel by viewModel()

    /**
     * Both are built once in setupView2 and stay null until then; the sheet is configured here but
     * never shown in this class.
     */
    var popupBinding: BarcodeBottomSheetBinding? = null
    var bottomSheetDialog: BottomSheetDialog? = null

    /**
     * Backing store for the photoPath property below.
     */
    var paymentPhotoPath: String? = null
    var pickupPhotoPath: String? = null
    var extraPhotoPath: String? = null
    var receiverPhotoPath: String? = null


    /**
     * Launchers are registered in field initializers, which run at construction; the Activity
     * Result API requires registration before the activity reaches STARTED, so these cannot be
     * moved into setupView2.
     */
    val pickupPhotoLauncher: ActivityResultLauncher<Uri> =
        registerForActivityResult(ActivityResultContracts.TakePicture(),
            PickupActivityResultHandler(this, 0))

    val pickupPaymentPhotoLauncher: ActivityResultLauncher<Uri> = registerForActivityResult(
        ActivityResultContracts.TakePicture(),
        ResultCallbackDispatch(15, this)
    )



    /**
     * The permission launcher behind galleryLauncher (package photo).
     */
    val permissionLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions(),
            PermissionResultCallback(19, this))


    /**
     * The permission launcher behind secondaryGalleryLauncher (payment photo).
     */
    val permissionLauncher4: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions(),
            PermissionResultHandler(13, this)
        )

    val intentLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            PickupActivityResultHandler(this, 1)
        )


    companion object {
        const val DEFAULT_FLAGS: Int = 0
    }

    /**
     * Runs the whole screen setup; if the order extra is missing or unparsable, the activity
     * cancels and finishes at the end of the else branch.
     */
    override fun setupView2() = with(bindingPopup) {

        popupBinding = BarcodeBottomSheetBinding.inflate(layoutInflater, root)


        popupBinding?.negativeButtonText?.setOnClickListener(PickupClickHandler(this@PickupConfirmationActivity, 2))
        popupBinding?.positiveButtonText?.setOnClickListener(PickupConfirmationClickListener(this@PickupConfirmationActivity, 2))


        bottomSheetDialog =
            BottomSheetDialog(this@PickupConfirmationActivity, R.style.Theme_Indopaket_BottomSheet)

        // The sheet's content is set only when the popup binding inflated.
        popupBinding?.root?.let { bottomSheetDialog?.setContentView(it) }

        bottomSheetDialog?.dismissWithAnimation = true
        bottomSheetDialog?.setCanceledOnTouchOutside(false)


        // Asynchronous: the handler runs only after a successful fetch and activation; if the
        // fetch fails, nothing here changes the scan-method views.
        FirebaseRemoteConfig.getInstance().fetchAndActivate().addOnSuccessListener(
            ValueAndSuccessObserverDispatch(
                22,
                ScanMethodsVisibilityHandler(this@PickupConfirmationActivity)
            )
        )

        // Selected state is what lets a TextView with marquee ellipsizing scroll.
        tvBarcodeLabel.isSelected = true


        // Observed with this activity as owner, so updates stop when it is destroyed.
        viewModel.doorToDoorResult.observe(
            this@PickupConfirmationActivity,
            ValueObserverDispatch(28, SelectionStateHandler(this@PickupConfirmationActivity))
        )

        // Launched in the lifecycle scope, so the coroutine is cancelled with the activity.
        lifecycleScope.launch(
            block = SetupObserverCoroutine(this@PickupConfirmationActivity)
        )

        // Android 13 (API 33, TIRAMISU) needs a different permission set; the chosen list goes to
        // both photo buttons below.
        val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            PermissionList.permissionsApi33
        } else {
            PermissionList.permissionsLegacy
        }


        clPickupBarcode.setOnClickListener(PickupClickHandler(this@PickupConfirmationActivity,0))

        tvConfirmPickup.setOnClickListener(PickupConfirmationClickListener(this@PickupConfirmationActivity,0))


        tvTakePhoto.setOnClickListener(
            ClickHandler(
                5,
                this@PickupConfirmationActivity,
                permissions
            )
        )

        tvTakePickupPaymentPhoto.setOnClickListener(
            ClickListener(
                9,
                this@PickupConfirmationActivity,
                permissions
            )
        )

        tvBarcodeLabel.setOnClickListener(PickupClickHandler(this@PickupConfirmationActivity,1))

        tvQrLabel.setOnClickListener(PickupConfirmationClickListener(this@PickupConfirmationActivity,1))


        // Gson returns null for a null string, so a missing "pickupOrderDetail" extra takes the
        // else branch.
        val selectedPickupOrder = Gson().fromJson<Order>(
            intent.getStringExtra("pickupOrderDetail"), PickupLocationTypeToken().type
        )

        if (selectedPickupOrder != null) {
            viewModel.selectedLocation = selectedPickupOrder
            // The view model fields are filled from order flags with different names: isConfirmed
            // gets isIndomaretPickup and isImageAttached gets isPayOnSite.
            viewModel.isDoorToDoor.value = selectedPickupOrder.isOtherChannel
            viewModel.addressNote.value = selectedPickupOrder.orderId ?: ""
            viewModel.isConfirmed.value = selectedPickupOrder.isIndomaretPickup
            viewModel.isImageAttached.value = selectedPickupOrder.isPayOnSite

            tvRetur.isVisible = !selectedPickupOrder.isIndomaretPickup && selectedPickupOrder.isOrderReturn
            tvBulk.isVisible = !selectedPickupOrder.isIndomaretPickup && selectedPickupOrder.isBulky
            tvCod.isVisible = !selectedPickupOrder.isIndomaretPickup && selectedPickupOrder.isCod
            tvPaymentStatus.isVisible = selectedPickupOrder.isIndomaretPickup
            if (selectedPickupOrder.isIndomaretPickup) {
                // isImageAttached was just set from isPayOnSite, so a pay-on-site door pickup
                // shows door_payment_unpaid and any other door pickup shows door_payment_paid.
                tvPaymentStatus.text =
                    if (viewModel.isImageAttached.value == true) getString(R.string.door_payment_unpaid) else getString(
                        R.string.door_payment_paid
                    )
            }
            // For example, a bulky order that is not a door pickup still shows the service-type
            // row, even though its tvBulk tag is the only visible tag.
            lnServiceType.isVisible =
                selectedPickupOrder.isIndomaretPickup || selectedPickupOrder.isBulky || selectedPickupOrder.isCod

            llPickupPaymentStatus.isVisible = selectedPickupOrder.isIndomaretPickup
            // Payment block for door pickups only: pay-on-site shows the photo area and "cash",
            // otherwise the info area and "cashless".
            if (selectedPickupOrder.isIndomaretPickup) {
                tvPaymentStatusTitle.text =
                    if (selectedPickupOrder.isPayOnSite) getString(R.string.pickup_payment_proof) else getString(
                        R.string.pickup_payment
                    )
                tvPrice.text = selectedPickupOrder.formatDoorPickupValue()
                tvProofPaymentStatus.text = selectedPickupOrder.doorPickupPaymentStatus
                tvProofPaymentMethod.text =
                    if (selectedPickupOrder.isPayOnSite) getString(R.string.cash) else getString(R.string.cashless)
                clPickupPaymentPicture.isVisible = selectedPickupOrder.isPayOnSite
                clPickupPaymentInfo.isVisible = !selectedPickupOrder.isPayOnSite
            }

            // May be hidden again below for "OTHER" and door-pickup orders, which also reset the
            // icons.
            tvPickupStoreName.isVisible =
                !selectedPickupOrder.isIndomaretPickup && selectedPickupOrder.channelOrder != "OTHER"
            val iconRes = if (selectedPickupOrder.channelOrder == "OTHER") R.drawable.ic_destination else R.drawable.ic_pick_up
            ivIconPickUp.setImageResource(iconRes)
            val text = String.format("%s - %s", selectedPickupOrder.storeName, selectedPickupOrder.storeCode)
            tvPickupStoreName.text = text
            tvDestinationStoreName.isVisible =
                selectedPickupOrder.isIndomaretPickup || selectedPickupOrder.orderType == "PJB"
            val tvDestinationCheck = selectedPickupOrder.orderType == "PJB"
            // PJB orders show the customer name; others show "storeName - storeCode", e.g. "A -
            // B".
            val tvDestinationLabelCheck = if (tvDestinationCheck) selectedPickupOrder.customerName else String.format("%s - %s", selectedPickupOrder.storeName, selectedPickupOrder.storeCode)
            tvDestinationStoreName.text = tvDestinationLabelCheck
            llPickupBarcode.isVisible =
                !selectedPickupOrder.isIndomaretPickup && selectedPickupOrder.channelOrder != "OTHER"
            tvPickupServiceType.isVisible = !selectedPickupOrder.isIndomaretPickup
            ivPickupServiceTypeIcon.isVisible = !selectedPickupOrder.isIndomaretPickup
            tvDestinationServiceType.isVisible = selectedPickupOrder.isIndomaretPickup
            ivDestinationServiceTypeIcon.isVisible = selectedPickupOrder.isIndomaretPickup

            tvDestinationCustomerName.isVisible = !selectedPickupOrder.isIndomaretPickup
            val customerNames = selectedPickupOrder.getDisplayCustomerName()
            tvDestinationCustomerName.text = customerNames
            tvPickupCustomerName.isVisible = selectedPickupOrder.isIndomaretPickup
            tvPickupCustomerName.text = customerNames


            if (selectedPickupOrder.isIndomaretPickup) {
                // In a door pickup the customer name and service type swap sides, so the order
                // number views are re-anchored below the views made visible for this case;
                // reassigning layoutParams triggers a new layout.
                val orderNoPickupParams = tvOrderNoPickup.layoutParams as ConstraintLayout.LayoutParams
                orderNoPickupParams.topToBottom = tvPickupCustomerName.id
                tvOrderNoPickup.layoutParams = orderNoPickupParams


                val orderNoReceiverParams = tvOrderNoReceiver.layoutParams as ConstraintLayout.LayoutParams
                orderNoReceiverParams.topToBottom = tvDestinationServiceType.id
                tvOrderNoReceiver.layoutParams = orderNoReceiverParams

                tvConfirmCaption.text = getString(R.string.pickup_confirmation_info_door)

            }

            // The service label, text color and icon tint go on the pickup side for normal orders
            // and on the destination side for door pickups, matching the visibility set above.
            if (!selectedPickupOrder.isIndomaretPickup) {
                val serviceTypeLabel = selectedPickupOrder.getServiceTypeLabel(this@PickupConfirmationActivity)
                tvPickupServiceType.text = serviceTypeLabel
                tvPickupServiceType.setTextColor(selectedPickupOrder.getServiceColor(this@PickupConfirmationActivity))
                val serviceColorRes = selectedPickupOrder.getServiceColorRes()
                ivPickupServiceTypeIcon.setColorFilter(
                    ContextCompat.getColor(this@PickupConfirmationActivity, serviceColorRes), PorterDuff.Mode.SRC_ATOP
                )

            }
            if (selectedPickupOrder.isIndomaretPickup) {
                tvDestinationServiceType.text = selectedPickupOrder.getServiceTypeLabel(this@PickupConfirmationActivity)
                tvDestinationServiceType.setTextColor(selectedPickupOrder.getServiceColor(this@PickupConfirmationActivity))
                val serviceColorRes = selectedPickupOrder.getServiceColorRes()
                ivDestinationServiceTypeIcon.setColorFilter(
                    ContextCompat.getColor(this@PickupConfirmationActivity, serviceColorRes), PorterDuff.Mode.SRC_ATOP
                )
            }


            tvOrderNoReceiver.text = selectedPickupOrder.getDisplayTitle()
            tvOrderNoPickup.text = selectedPickupOrder.getDisplayTitle()
            // The type tag is hidden when orderType is null; its icon sits at the end (right) of
            // the text.
            tvOrderType.isVisible = selectedPickupOrder.orderType != null

            tvOrderType.text = selectedPickupOrder.normalizedOrderType
            tvOrderType.setCompoundDrawablesWithIntrinsicBounds(0, 0, selectedPickupOrder.getIconRes(), 0)
            tvStoreAddress.text = selectedPickupOrder.pickupAddress
            tvOrderAddress.text = selectedPickupOrder.deliveryAddress

            val pickupPhoneNumber = selectedPickupOrder.pickupPhoneNumber
            val isPickupPhoneAvailable = !pickupPhoneNumber.isNullOrBlank()

            // A null or blank number disables the button; the listener is still set, but a
            // disabled view does not deliver clicks.
            ivPickupCall.isEnabled = isPickupPhoneAvailable
            // Pickup Phone
            ivPickupCall.setOnClickListener(
                ClickListener(
                    10,
                    this@PickupConfirmationActivity,
                    selectedPickupOrder
                )
            )
            // Pickup Direction
            ivPickupDirection.setOnClickListener(
                OrderClickListener(
                    4,
                    selectedPickupOrder,
                    this@PickupConfirmationActivity
                )
            )

            val customerPhoneNumber = selectedPickupOrder.customerPhoneNumber
            val isReceiverPhoneAvailable = !customerPhoneNumber.isNullOrBlank()
            // Same rule as the pickup call button, using the customer's number.
            ivReceiverCall.isEnabled = isReceiverPhoneAvailable
            // Receiver call
            ivReceiverCall.setOnClickListener(
                ClickAction(7, this@PickupConfirmationActivity, selectedPickupOrder)
            )
            // Receiver Direction
            ivReceiverDirection.setOnClickListener(
                ClickHandler(
                    6,
                    selectedPickupOrder,
                    this@PickupConfirmationActivity
                )
            )


            // Runs after the general icon setup and wins over it: "OTHER" orders swap the
            // destination icon only for PJB, while door pickups always swap both icons and hide
            // the store name.
            if (selectedPickupOrder.channelOrder == "OTHER") {
                tvPickupStoreName.isVisible = false
                ivIconPickUp.setImageResource(R.drawable.ic_destination)
                if (selectedPickupOrder.orderType == "PJB") {
                    ivIconDestination.setImageResource(R.drawable.ic_pick_up)
                }
            } else if (selectedPickupOrder.isIndomaretPickup) {
                tvPickupStoreName.isVisible = false
                ivIconPickUp.setImageResource(R.drawable.ic_destination)
                ivIconDestination.setImageResource(R.drawable.ic_pick_up)
            }

            // A null channel counts as "INDOMARET", so such orders still reach setRequirementMet
            // below.
            var channelOrder = selectedPickupOrder.channelOrder
            if (channelOrder == null) {
                channelOrder = "INDOMARET"
            }
            // Fallback coordinates from the intent; null when the "pickupLatLng" extra is absent.
            val pickupOrder = Gson().fromJson<LatLng>(
                intent.getStringExtra("pickupLatLng"), LatLngTypeToken().type
            )

            var confirmation: PickupConfirmationOrder? = null
            val selectedLocation = viewModel.selectedLocation
            if (selectedLocation != null) {
                // Loads the draft that onStop saved for this order id; all four coordinates are
                // copied, even when they are null.
                confirmation = viewModel.orderConfirmationUseCase.load(selectedLocation.orderId)
                viewModel.pickupLatitude = confirmation?.pickupLatitude
                viewModel.pickupLongitude = confirmation?.pickupLongitude
                viewModel.dropLatitude = confirmation?.paymentLatitude
                viewModel.dropLongitude = confirmation?.paymentLongitude

            }


            if (confirmation != null) {
                val imageFile = confirmation.imageFile
                // A saved photo is decoded, passed through ImageFileUtils.compress and shown in
                // the placeholder; the camera icon is hidden and the button reads "retake".
                if (imageFile != null && imageFile.isNotEmpty()) {
                    viewModel.photo.value = imageFile
                    viewModel.photoPath = imageFile

                    bindingPopup.let {
                        it.ivPhotoPlaceholder.setImageBitmap(
                            ImageFileUtils.compress(File(imageFile), BitmapFactory.decodeFile(File(imageFile).absolutePath))
                        )
                        it.ivPhoto.isVisible = false
                        it.tvTakePhoto.text = getString(R.string.btn_retake_pickup_photo)
                    }


                }

                // The payment photo is restored the same way into the payment placeholder.
                val doorImageFile = confirmation.doorImageFile
                if (doorImageFile != null && doorImageFile.isNotEmpty()) {
                    viewModel.paymentPhoto.value = doorImageFile
                    viewModel.secondaryPhotoPath = doorImageFile
                    bindingPopup.let {
                        it.ivPickupPaymentPhotoPlaceholder.setImageBitmap(
                            ImageFileUtils.compress(File(doorImageFile), BitmapFactory.decodeFile(File(doorImageFile).absolutePath))
                        )
                        it.ivPickupPaymentPhoto.isVisible = false
                        it.tvTakePickupPaymentPhoto.text = getString(R.string.btn_retake_pickup_photo)
                    }

                }

                // The saved QR flag is stored inverted; onStop inverts it again, so the scan mode
                // survives a round trip.
                viewModel.isBarcodeFlow.value = !confirmation.isUsingQrCode

                // The saved requirement state is not restored for "OTHER" channel orders.
                if (channelOrder != "OTHER") {
                    viewModel.setRequirementMet(confirmation.isConfirmed)
                }

            }

            // Intent coordinates are used only when there is no draft or the draft lacks a pickup
            // coordinate; drop coordinates are replaced only for pay-on-site orders, otherwise
            // they keep the draft's payment values.
            if (confirmation?.pickupLatitude == null || confirmation.pickupLongitude == null) {
                if (pickupOrder != null) {
                    viewModel.pickupLatitude = pickupOrder.latitude
                    viewModel.pickupLongitude = pickupOrder.longitude
                    if (selectedPickupOrder.isPayOnSite) {
                        viewModel.dropLatitude = pickupOrder.latitude
                        viewModel.dropLongitude = pickupOrder.longitude
                    }
                }
            }

            // The flow becomes LiveData tied to this activity; each emission reaches
            // PickupQrLabelResultHandler.
            viewModel.orderValidatorUseCase.validate(selectedPickupOrder.orderId).asLiveData()
                .observe(
                    this@PickupConfirmationActivity, ChangedObserver(
                        14,
                        PickupQrLabelResultHandler(this@PickupConfirmationActivity)
                    )
                )

        } else {
            // Without an order there is nothing to show, so the caller receives RESULT_CANCELED.
            setResult(Activity.RESULT_CANCELED)
            finish()
        }
    }


    /**
     * Saves the current draft before super.onStop so setupView2 can restore it on the next open;
     * requires selectedLocation and isRequirementMet.value to be set. Inside apply, photoPath
     * resolves to the view model's field, since the apply receiver wins over the activity's
     * property of the same name.
     */
    override fun onStop() {
        viewModel.apply {
            orderConfirmationUseCase.save(
                PickupConfirmationOrder(
                    selectedLocation?.orderId!!,
                    photoPath,
                    secondaryPhotoPath,
                    pickupLatitude,
                    pickupLongitude,
                    dropLatitude,
                    dropLongitude,
                    isRequirementMet.value!!,
                    !isBarcodeFlow.value
                )
            )
        }
        super.onStop()
    }


    /**
     * A null number or "-" does nothing; ACTION_DIAL only opens the dialer with the number filled
     * in, so no call permission is needed.
     */
    fun callPhone(phoneNumber: String?) {
        if (phoneNumber != null && "-" != phoneNumber) {
            startActivity(Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", phoneNumber, null)))
        }
    }

    /**
     * Each call adds a new lifecycle-bound observer on a fresh upload flow; results go to
     * PickupPhotoUploadHandler only when the dispatcher reports success.
     */
    fun uploadPickupPhoto(file: File) {
        viewModel.orderProcessUseCase.uploadImage(file).asLiveData()
            .observe(
                this@PickupConfirmationActivity,
                ValueAndSuccessObserverDispatch(21, PickupPhotoUploadHandler(this@PickupConfirmationActivity))
            )
    }

    /**
     * Sends the order id, photo ids and both coordinate pairs from the view model;
     * paymentImageForText stays null for orders without a payment photo.
     */
    fun confirmPickup(pickupPhoto: String?, paymentImageForText: String? = null) {


        viewModel.let {
            val result = it.orderProcessUseCase.confirmOrder(
                it.selectedLocation?.orderId,
                pickupPhoto,
                it.pickupLatitude,
                it.pickupLongitude,
                paymentImageForText,
                it.dropLatitude,
                it.dropLongitude,
            ).asLiveData()
            // Dispatches the result to the callback by resource status
            val resultHandler: (Resource<*>) -> Unit = { resource ->
                val callback = PickupConfirmationCallback(this@PickupConfirmationActivity)
                when (resource.status.ordinal) {
                    // Ordinals 0 to 3 route to success, error, loading and unauthorized, so the
                    // status enum's order must stay the same; any other ordinal is ignored.
                    0 -> callback.success(resource.data)
                    1 -> callback.error(resource.message)
                    2 -> callback.loading()
                    3 -> callback.unauthorized()
                }
            }
            result.observe(
                this@PickupConfirmationActivity,
                ValueObserverDispatch(27, resultHandler)
            )
        }
    }

    /** The package photo's id once uploaded. */
    var packagePhoto: String? = null

    /** The payment photo's id once uploaded (pay-on-site door pickups). */
    var uploadedImage: String? = null

    /** The payment photo's file path under the name the payment photo's permission result sets. */
    var photoPath: String?
        get() = paymentPhotoPath
        set(value) {
            // Writes through to the field that the payment photo flow reads.
            paymentPhotoPath = value
        }

    /** The package photo's permission request. */
    val galleryLauncher: ActivityResultLauncher<Array<String>>
        get() = permissionLauncher

    /** The payment photo's permission request. */
    val secondaryGalleryLauncher: ActivityResultLauncher<Array<String>>
        get() = permissionLauncher4

    /**
     * Delegates to showLoading, so confirmation and upload handlers can show progress with a
     * string resource.
     */
    fun showProgress(@StringRes message: Int) = showLoading(message)

    fun dismissProgress() = hideLoading()
}

/**
 * Registers a result callback that takes any result type (the shared result dispatchers); each
 * result is handed to it as it arrives.
 */
private fun <I, O> ComponentActivity.registerForActivityResult(
    contract: ActivityResultContract<I, O>,
    callback: ActivityResultCallback<Any?>
): ActivityResultLauncher<I> = registerForActivityResult(contract) { result -> callback.onActivityResult(result) }
