/*
 * Runs the screen where a courier confirms a delivery or a door pickup. It reads the order from
 * the intent, fills the layout, restores saved progress, and keeps the courier's input in view
 * model flows: recipientAddressFlow holds the receiver name, recipientNameFlow the main photo
 * path, recipientPhoneFlow the payment photo path, and proofPhotoFlow the driver note. Each photo
 * goes through a permission request, then a camera capture into a temp file in the cache, then
 * setImage, which compresses the file, previews it and stores its path. Confirming uploads the
 * main photo, then the payment photo if there is one, and then calls confirmDelivery with both ids
 * and the coordinates copied from the GPS fix when each photo was taken. onStop saves the
 * unfinished state through the view model, and setupView2 restores it.
 */
package deliveryman.indopaket.android.ui.indelivery.confirmation

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dialogs.ConfirmationDialog
import app.dialogs.OnTextSelectedListener
import app.dialogs.OrderDialog
import app.model.AdditionalNote
import app.model.InDeliveryConfirmationOrder
import app.model.Order
import app.returnconfirm.BulkItemAdapter
import app.ui.PopupActivity
import app.ui.OutlinedTextDelegate as TextChangedDelegate
import app.util.ImageFileUtils
import app.util.PermissionList
import deliveryman.indopaket.android.databinding.ActivityInDeliveryConfirmationBinding as OrderDetailBinding
import com.google.gson.Gson
import app.config.AppConfig
import deliveryman.indopaket.android.R
import id.zelory.compressor.loadBitmap
import indelivery.InDeliveryConfirmationViewModel
import indelivery.OrderTypeRef
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import model.LongTypeRef
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.io.File
import java.util.regex.Pattern

class InDeliveryConfirmationActivity : PopupActivity<OrderDetailBinding>() {

    /**
     * Absolute path of the temp file that the main photo capture writes to. It is set just before
     * the camera launches and read in getCameraPhotoResult.
     */
    var cameraPhotoPath: String? = null
    /**
     * Plays the same role for the door payment photo, and is read in getCameraPhotoResultDelivery.
     */
    var filename: String? = null
    var vehicleType: String? = null
    /**
     * Id returned by the main photo upload. It is kept so that uploadPaymentPhoto can pass it to
     * confirmDeliver together with the payment photo id.
     */
    var uploadedPhotoUrl: String? = null
    /**
     * Notes offered by the driver-note picker. In setupView2 it starts as an empty list and is
     * then filled from fetchOrderDetail.
     */
    var bulkItems: MutableList<AdditionalNote>? = null

    val viewModel: InDeliveryConfirmationViewModel by viewModel()

    /**
     * Main photo capture. The slot it fills depends on the order, not on which button was pressed:
     * door pickups put the photo in the door photo views, and all other orders use the regular
     * photo views. In both cases the path goes into recipientNameFlow.
     */
    val getCameraPhotoResult =
        registerForActivityResult(ActivityResultContracts.TakePicture()) { success ->
            if (success) {
                cameraPhotoPath?.let {
                    setImage(it, viewModel.deliveryConfig?.isIndomaretPickup == true)
                    // The photo's location is the last GPS fix when it was taken.
                    viewModel.destinationLatitude = viewModel.sourceLatitude
                    viewModel.destinationLongitude = viewModel.sourceLongitude
                }
            }
        }
    /**
     * Door payment photo capture. It always fills the payment slot and writes the path into
     * recipientPhoneFlow. The coordinates are copied on every successful capture, even if filename
     * is null.
     */
    val getCameraPhotoResultDelivery =
        registerForActivityResult(ActivityResultContracts.TakePicture()) { success ->
            if (success) {
                filename?.let { setImage(it, true, true) }
                // The payment photo's location, likewise.
                viewModel.currentLatitude = viewModel.sourceLatitude
                viewModel.currentLongitude = viewModel.sourceLongitude
            }
        }

    // request multiple permissions
    val getPermissionResult =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { isGranted ->
            if (isGranted.values.all { it }) {
                // The path is stored before the camera launches so that the result callback knows
                // which file was written. The FileProvider authority must match the one declared
                // for "$packageName.provider".
                val photoFile = File.createTempFile("IMG_", ".jpg", cacheDir)
                cameraPhotoPath = photoFile.absolutePath
                getCameraPhotoResult.launch(
                    FileProvider.getUriForFile(this, "$packageName.provider", photoFile)
                )
            }
        }
    /**
     * Works like getPermissionResult but for the payment photo. It keeps its own path field, so
     * taking a payment photo does not overwrite the main photo's pending path.
     */
    val getPaymentPermissionResult =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { isGranted ->
            if (isGranted.values.all { it }) {
                val photoFile = File.createTempFile("IMG_", ".jpg", cacheDir)
                filename = photoFile.absolutePath
                getCameraPhotoResultDelivery.launch(
                    FileProvider.getUriForFile(this, "$packageName.provider", photoFile)
                )
            }
        }

    /**
     * A null number or "-" counts as no number, and nothing opens. ACTION_DIAL only fills in the
     * dialer, so no call permission is needed.
     */
    private fun callPhone(phone: String?) {
        if (phone != null && phone != "-") {
            startActivity(Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", phone, null)))
        }
    }

    /**
     * Last step of the confirm chain. It is reached from uploadPhoto or uploadPaymentPhoto with
     * the ids of the uploaded photos, or null for a missing payment photo.
     */
    fun confirmDeliver(photoUrl: String?, paymentPhotoUrl: String?) {
        val receiverName = viewModel.recipientAddressFlow.value
        // the receiver name may only hold letters and spaces and must not start with a space
        val isReceiverNameInvalid = if (receiverName != null && !receiverName.startsWith(" ")) {
            // For example, "Budi Santo" matches, but "Budi2" and an empty string do not. A name
            // with a leading space is rejected before it reaches the regex.
            !Pattern.compile("^[a-zA-Z ]+$").matcher(receiverName).matches()
        } else {
            true
        }
        // Door pickups skip the name check entirely. If the config exists and is not a door
        // pickup, the field shows an error and loading is hidden. If there is no config at all,
        // the method returns without changing the view.
        if (isReceiverNameInvalid && viewModel.deliveryConfig?.isIndomaretPickup != true) {
            if (viewModel.deliveryConfig?.isIndomaretPickup == false) {
                bindingPopup.edtCustomerName.setErrorState(true)
                bindingPopup.edtCustomerName.setErrorText(R.string.err_receiver_name)
                hideLoading()
            }
            return
        }
        val order = viewModel.deliveryConfig
        val isDoorDelivery = order?.isIndomaretPickup == true
        // Photo coordinates prefer the values captured with the photo and fall back to the live
        // fix. For example, if destinationLatitude is null and sourceLatitude is -6.2, then -6.2
        // is sent. Payment coordinates fall back to the live fix only for door pickups; for other
        // orders, null is sent when no payment photo set them.
        viewModel.orderProcessUseCase.confirmDelivery(
            order?.orderId.orEmpty(),
            photoUrl,
            viewModel.destinationLatitude ?: viewModel.sourceLatitude,
            viewModel.destinationLongitude ?: viewModel.sourceLongitude,
            paymentPhotoUrl.orEmpty(),
            viewModel.currentLatitude ?: if (isDoorDelivery) viewModel.sourceLatitude else null,
            viewModel.currentLongitude ?: if (isDoorDelivery) viewModel.sourceLongitude else null,
            viewModel.recipientAddressFlow.value,
            viewModel.proofPhotoFlow.value
        ).asLiveData().observe(this) { resource ->
            when (resource.status.ordinal) {
                // Ordinal 0 closes the screen with RESULT_OK, and ordinal 1 only clears loading.
                // Any other ordinal leaves the loading state unchanged while the observer keeps
                // listening.
                0 -> {
                    hideLoading()
                    setResult(RESULT_OK)
                    finish()
                }
                1 -> hideLoading()
            }
        }
    }

    /**
     * Checked before confirming. It returns false if viewModel.LatLng gives null for the photo
     * coordinates, and for door pickups it also returns false if it gives null for the payment
     * coordinates.
     */
    fun isLatLngNotNull(): Boolean {
        val photoLocation =
            viewModel.LatLng(viewModel.destinationLatitude, viewModel.destinationLongitude)
        if (photoLocation == null) {
            return false
        }
        val doorLocation = viewModel.LatLng(viewModel.currentLatitude, viewModel.currentLongitude)
        return !(doorLocation == null && viewModel.deliveryConfig?.isIndomaretPickup == true)
    }

    fun showRecaptureLocationDialog() {
        // The dialog's listener is built around the dialog itself, so the callback has a reference
        // to it.
        val dialog = ConfirmationDialog(this)
        dialog.listener = DismissActionCallback(dialog)
        dialog.setTexts(
            R.string.dialog_image_location_missing_title,
            R.string.dialog_image_location_missing_message,
            R.string.btn_confirmation,
            R.string.btn_cancel
        )
    }

    /**
     * Second upload in the chain. It relies on uploadPhoto having already stored uploadedPhotoUrl,
     * which is sent together with this upload's id.
     */
    private fun uploadPaymentPhoto(file: File) {
        viewModel.orderProcessUseCase.uploadImage(file).asLiveData().observe(this) { resource ->
            when (resource.status.ordinal) {
                0 -> confirmDeliver(uploadedPhotoUrl, resource.data?.id)
                1 -> hideLoading()
            }
        }
    }

    /**
     * Starts the confirm chain: upload the main photo, then the payment photo if
     * recipientPhoneFlow holds a path, then call confirmDeliver. Ordinal 1 at any step hides
     * loading and ends the chain there.
     */
    fun uploadPhoto(file: File) {
        viewModel.orderProcessUseCase.uploadImage(file).asLiveData().observe(this) { resource ->
            when (resource.status.ordinal) {
                0 -> {
                    uploadedPhotoUrl = resource.data?.id
                    val paymentPhotoPath = viewModel.recipientPhoneFlow.value
                    // An empty path means no payment photo was captured or restored, so
                    // confirmation goes ahead with a null payment id.
                    if (paymentPhotoPath.isNotEmpty()) {
                        uploadPaymentPhoto(File(paymentPhotoPath))
                    } else {
                        confirmDeliver(resource.data?.id, null)
                    }
                }
                1 -> hideLoading()
            }
        }
    }

    /**
     * The flags choose the slot, and isDoorPaymentPow takes priority over isDoorPhoto. For
     * example, (path, true, false) stores into recipientNameFlow and uses ivDoorPhoto,
     * tvDoorTakePhoto and ivDoorPhotoPlaceholder, while (path, true, true) stores into
     * recipientPhoneFlow and uses the payment views.
     */
    fun setImage(path: String, isDoorPhoto: Boolean = false, isDoorPaymentPow: Boolean = false) {
        lifecycleScope.launch {
            // Compression runs on the IO dispatcher, with the same path as input and output. The
            // flows then hold the path of the returned file, which later uploads and onStop read.
            val compressedFile = withContext(Dispatchers.IO) {
                ImageFileUtils.compressImageFile(
                    this@InDeliveryConfirmationActivity,
                    File(path),
                    File(path)
                )
            }
            val filePath = compressedFile.toString()
            if (!isDoorPaymentPow) {
                viewModel.recipientNameFlow.value = filePath
            } else {
                viewModel.recipientPhoneFlow.value = filePath
            }
            bindingPopup.run {
                val imageView = if (isDoorPaymentPow) ivDeliveryDoorPaymentPhoto
                else if (isDoorPhoto) ivDoorPhoto
                else ivPhoto
                val takePhotoView = if (isDoorPaymentPow) tvTakeDeliveryDoorPaymentPhoto
                else if (isDoorPhoto) tvDoorTakePhoto
                else tvTakePhoto
                // The preview is shown in the placeholder view. The plain image view is hidden,
                // and the capture button is relabelled for a retake.
                imageView.visibility = View.GONE
                takePhotoView.text = getString(R.string.btn_retake_pickup_photo)
                val imagePlaceholder = if (isDoorPaymentPow) ivDeliveryDoorPaymentPhotoPlaceholder
                else if (isDoorPhoto) ivDoorPhotoPlaceholder
                else ivPhotoPlaceholder
                imagePlaceholder.setImageBitmap(loadBitmap(File(filePath)))
            }
        }
    }

    /**
     * Asks for the given permissions; the delivery photo is taken once all are granted.
     */
    class SecondPermissionRequest(
        private val activity: InDeliveryConfirmationActivity,
        private val permissions: Array<String>
    ) : () -> Unit {
        override fun invoke() = activity.getPermissionResult.launch(permissions)
    }

    /** The driver-note picker: the chosen note's text goes to [listener]. */
    fun showInputDialog(list: List<AdditionalNote>?, listener: OnTextSelectedListener) {
        // A null list opens the picker with no entries.
        OrderDialog(this, list.orEmpty()).also { it.listener = listener }.dialog.show()
    }

    companion object {
        const val INITIAL_VALUE = 0
    }

    /**
     * The screen's view model under the name its callbacks and click groups use.
     */
    val popupViewModel: InDeliveryConfirmationViewModel
        get() = viewModel

    override fun getPopupInflater(): (LayoutInflater) -> OrderDetailBinding = OrderDetailBinding::inflate

    /**
     * Saves progress before calling super.onStop, so leaving for the camera or the settings screen
     * keeps what was entered. It only runs when an order was loaded. The field mapping here must
     * match the restore in setupView2.
     */
    override fun onStop() {
        viewModel.deliveryConfig?.let {
            val deliveryConfirmation = InDeliveryConfirmationOrder(
                orderId = it.orderId,
                receiverName = viewModel.recipientAddressFlow.value,
                imageFile = viewModel.recipientNameFlow.value,
                doorImageFile = viewModel.recipientPhoneFlow.value,
                deliveryLatitude = viewModel.destinationLatitude,
                deliveryLongitude = viewModel.destinationLongitude,
                paymentLatitude = viewModel.currentLatitude,
                paymentLongitude = viewModel.currentLongitude,
                isPaid = viewModel.deliveryCompletedLiveData.value ?: false,
                isReturn = viewModel.deliveryCompletedEvents.value ?: false,
                driverDeliveryNotes = viewModel.proofPhotoFlow.value
            )
            viewModel.updateOrderConfirmation(deliveryConfirmation)
        }
        super.onStop()
    }

    override fun setupView2() {

        // Ambil data dari intent
        val order: Order? = Gson().fromJson(
            intent.getStringExtra("inDeliveryDetail"), OrderTypeRef().type
        )

        // Jika data order ada, tetapkan nilai-nilai lainnya
        if (order != null) {
            viewModel.deliveryConfig = order
            setData(order)

            // Restores what onStop saved. For door pickups the paid state comes from the order's
            // isPickupPaid, not from the saved toggle.
            viewModel.restoreDeliveryProgress()?.let { progress ->
                val isIndomaretDoor =
                    viewModel.deliveryConfig?.isIndomaretPickup == true
                val isInputNameValue = ""
                val recipientName = progress.receiverName ?: isInputNameValue
                viewModel.recipientAddressFlow.value = recipientName
                bindingPopup.edtCustomerName.text = progress.receiverName ?: isInputNameValue

                val isPaymentDelivery = if (isIndomaretDoor) {
                    viewModel.deliveryConfig?.isPickupPaid == true
                } else {
                    progress.isPaid
                }

                viewModel.setInDeliveryCompleted(isPaymentDelivery)

                // The return flag is written to both signatureFlow and deliveryCompletedEvents,
                // which matches the return toggle's click handler.
                viewModel.signatureFlow.value = progress.isReturn
                viewModel.deliveryCompletedEvents.value = progress.isReturn

                viewModel.proofPhotoFlow.value = progress.driverDeliveryNotes ?: isInputNameValue
                bindingPopup.tvAdditionalNotes.text = progress.driverDeliveryNotes
                // Empty saved paths are skipped. A non-empty path is put back and previewed again,
                // and setImage compresses that file once more and stores the path it returns.
                progress.imageFile?.let { recipientImageFile ->
                    if (recipientImageFile.isNotEmpty()) {
                        viewModel.recipientNameFlow.value = recipientImageFile
                        setImage(
                            recipientImageFile,
                            isDoorPhoto = isIndomaretDoor
                        )
                    }
                }

                progress.doorImageFile?.let { doorImageFile ->
                    if (doorImageFile.isNotEmpty()) {
                        viewModel.recipientPhoneFlow.value = doorImageFile
                        setImage(
                            doorImageFile,
                            isDoorPhoto = true,
                            isDoorPaymentPow = true
                        )
                    }
                }
            }
        } else {
            // finish() does not leave this method, so the steps below still run and the fetch uses
            // an empty delivery type.
            setResult(RESULT_CANCELED)
            finish()
        }

        // Loads the note list for the picker, keyed by the order's delivery type. Each emission
        // that carries data replaces bulkItems.
        viewModel.orderUseCase.fetchOrderDetail(viewModel.deliveryConfig?.deliveryType.orEmpty())
            .asLiveData()
            .observe(this@InDeliveryConfirmationActivity) { resource ->
                resource.data?.let { bulkItems = it.toMutableList() }
            }

        // Gives the picker an empty list to show; the fetch observer above overwrites it when it
        // receives data after this line.
        bulkItems = ArrayList<AdditionalNote>()

        vehicleType = intent.getStringExtra("vehicleType")

        setupPopupUI()
    }

    /**
     * Fills the layout from the order. Door pickups swap the destination card and detail block for
     * their door versions and take the paid state from the order.
     */
    private fun setData(order: Order) {
        bindingPopup.run {
            if (order.isIndomaretPickup) {
                ivIconDestination.setImageResource(R.drawable.ic_pick_up)
                val isPaid = order.isPickupPaid
                // The paid state is pushed into the view model only when the order has a payment
                // status; otherwise the toggle keeps whatever value it already had.
                if (order.doorPickupPaymentStatus != null) {
                    viewModel.setInDeliveryCompleted(isPaid)
                }
                cvDestination.visibility = View.GONE
                cvDestinationDoorToDoor.visibility = View.VISIBLE
                llDeliveryDetail.visibility = View.GONE
                llDeliveryDoorDetail.visibility = View.VISIBLE
                tvPaymentStatusTitle.text = getString(
                    if (isPaid) R.string.delivery_payment else R.string.delivery_payment_proof
                )
                // A paid door pickup hides the payment photo capture and shows the payment info
                // instead, with the cashless method label.
                clDeliveryDoorPaymentPicture.visibility = if (isPaid) View.GONE else View.VISIBLE
                clDeliveryDoorPaymentInfo.visibility = if (isPaid) View.VISIBLE else View.GONE
                tvProofDoorPaymentStatus.text = getString(
                    if (isPaid) R.string.door_payment_paid else R.string.door_payment_unpaid
                )
                tvProofDoorPaymentMethod.text = getString(
                    if (isPaid) R.string.cashless else R.string.cash
                )
            }
            // The payment block is hidden only for this exact combination. For example, a PJB
            // order with a payment type other than OTHER still shows it.
            llPayment.visibility =
                if (order.deliveryType == "PJB" && order.paymentType == "OTHER" && order.productType == "REGULAR-PAKET") {
                    View.GONE
                } else {
                    View.VISIBLE
                }
            tvOrderAddress.text = order.deliveryAddress

            // Enabled when either number is present. A click uses the receiver's number and falls
            // back to the customer's number when the receiver's is blank.
            ivCall.isEnabled =
                !order.receiverPhoneNumber.isNullOrBlank() || !order.customerPhoneNumber.isNullOrBlank()
            ivCall.setOnClickListener {
                callPhone(
                    if (order.receiverPhoneNumber.isNullOrBlank()) order.customerPhoneNumber
                    else order.receiverPhoneNumber
                )
            }
            // A geo:0,0?q= URI asks a maps app to search for the encoded address. A null address
            // sends an empty query.
            ivDirection.setOnClickListener {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("geo:0,0?q=" + Uri.encode(order.deliveryAddress ?: ""))
                    )
                )
            }

            val serviceDrawable = ContextCompat.getDrawable(this@InDeliveryConfirmationActivity, R.drawable.ic_delivery)
            val serviceText = order.getServiceTypeLabel(this@InDeliveryConfirmationActivity)
            tvServiceType.run {
                text = serviceText
                setTextColor(order.getServiceColor(this@InDeliveryConfirmationActivity))
                // This drawable instance is tinted again for the door label below, so both labels
                // share one tint. The 8dp padding applies only when the drawable was found.
                serviceDrawable?.setTint(order.getServiceColor(this@InDeliveryConfirmationActivity))

                setCompoundDrawablesWithIntrinsicBounds(serviceDrawable, null, null, null)
                compoundDrawablePadding = serviceDrawable?.let {
                    this@InDeliveryConfirmationActivity.resources.getDimensionPixelSize(R.dimen.dimen_8dp)
                } ?: 0
            }

            tvCustomerName.text = order.getDisplayCustomerName()
            tvOrderNo.text = order.getDisplayTitle()

            tvDoorServiceType.run {
                text = order.getServiceTypeLabel(this@InDeliveryConfirmationActivity)
                setTextColor(order.getServiceColor(this@InDeliveryConfirmationActivity))
                serviceDrawable?.setTint(order.getServiceColor(this@InDeliveryConfirmationActivity))

                setCompoundDrawablesWithIntrinsicBounds(serviceDrawable, null, null, null)
                compoundDrawablePadding =
                    serviceDrawable?.let { resources.getDimensionPixelSize(R.dimen.dimen_8dp) }
                        ?: 0
            }
            tvDoorOrderNo.text = order.getDisplayTitle()
            tvDoorPaymentStatus.text = order.doorPickupPaymentStatus
            tvDoorOrderType.run {
                text = order.normalizedOrderType

                setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    order.getIconRes(),
                    0
                )
            }
            tvStoreName.text =
                String.format("%s - %s", order.storeName, order.storeCode)
            tvDoorOrderAddress.text = order.deliveryAddress
            ivDoorDirection.setOnClickListener {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("geo:0,0?q=" + Uri.encode(order.deliveryAddress ?: ""))
                    )
                )
            }
            ivDoorCall.setOnClickListener {
                callPhone(order.customerPhoneNumber)
            }

            val placeOfPayment = order.formatCodAmount()
            tvPrice.text = placeOfPayment
            order.codPaymentBiller?.let {
                tvBillerName.text = String.format("%s : %s", getString(R.string.biller_name), it)
            }

            // Non-COD orders show the cashless info and hide the payment toggle, the biller name
            // and the COD label.
            if (!order.isCod) {
                clCashInfo.visibility = View.VISIBLE
                tvCashless.visibility = View.VISIBLE
                clPaymentConfirmed.visibility = View.GONE
                tvBillerName.visibility = View.GONE
                tvCod.visibility = View.GONE
            }
            // The item list shows the order's items. If there are none, the adapter keeps its
            // default list.
            val bulkItemAdapter = BulkItemAdapter()
            order.orderItems?.let {
                bulkItemAdapter.items = it.toMutableList()
                bulkItemAdapter.notifyDataSetChanged()
            }

            val sharedPool = RecyclerView.RecycledViewPool()
            // The list cannot scroll vertically and nested scrolling is off, so it never scrolls
            // by itself inside the page.
            val layoutManager = object : LinearLayoutManager(this@InDeliveryConfirmationActivity) {
                override fun canScrollVertically(): Boolean = false
            }

            rvBulkItem.run {
                this.layoutManager = layoutManager
                isNestedScrollingEnabled = false
                setRecycledViewPool(sharedPool)
                adapter = bulkItemAdapter
            }
            // The item list is shown only for return orders, and the notes row only for delayed
            // ones.
            llBulkItem.visibility = order.isOrderReturn.let {
                if (it) {
                    View.VISIBLE
                }
                else {
                    View.GONE
                }
            }

            llNotes.visibility = order.isDelayed().let {
                if (it) {
                    View.VISIBLE
                }
                else {
                    View.GONE
                }
            }

            tvDoorPaymentPrice.text =
                order.formatDoorPickupValue()
        }
    }

    /**
     * Wires clicks, state observers and location tracking. setupView2 calls it last, after the
     * order has been set.
     */
    private fun setupPopupUI() {
        // API 33 and above request the TIRAMISU permission set; older versions request the legacy
        // set.
        val permissions =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                PermissionList.TIRAMISU_PERMISSIONS
            } else {
                PermissionList.LEGACY_PERMISSIONS
            }

        bindingPopup.run {
            // The main and door photo buttons share one launcher. The camera callback decides the
            // slot from the order type.
            tvTakePhoto.setOnClickListener {
                getPermissionResult.launch(permissions)
            }
            tvDoorTakePhoto.setOnClickListener {
                getPermissionResult.launch(permissions)
            }
            tvTakeDeliveryDoorPaymentPhoto.setOnClickListener {
                getPaymentPermissionResult.launch(permissions)
            }

            // Without usable photo coordinates the dialog is shown. Otherwise the upload reads the
            // main photo path from recipientNameFlow.
            tvConfirmOrder.setOnClickListener {
                if (!isLatLngNotNull()) {
                    showRecaptureLocationDialog()
                } else {
                    uploadPhoto(File(viewModel.recipientNameFlow.value))
                }
            }

            // The selected state and the two labels follow the paid flag, whether it was set by a
            // tap, by setData or by a restore.
            viewModel.deliveryCompletedLiveData.observe(this@InDeliveryConfirmationActivity) { isCompleted ->
                clPaymentConfirmed.isSelected = isCompleted
                tvPaymentConfirmed.visibility = if (isCompleted) View.GONE else View.VISIBLE
                tvPaymentAccepted.visibility = if (isCompleted) View.VISIBLE else View.GONE
            }
            viewModel.deliveryCompletedEvents.observe(this@InDeliveryConfirmationActivity) { isTrue ->
                clReturnConfirmed.isSelected = isTrue
                tvReturnConfirmed.visibility = if (isTrue) View.GONE else View.VISIBLE
                tvReturnAccepted.visibility = if (isTrue) View.VISIBLE else View.GONE
            }

            // Flips the return flag, with null counting as false, so the first tap sets it to
            // true.
            clReturnConfirmed.setOnClickListener {
                val isReturn = viewModel.deliveryCompletedEvents.value != true
                viewModel.signatureFlow.value = isReturn
                viewModel.deliveryCompletedEvents.value = isReturn
            }

            // A door pickup that is already paid keeps its toggle locked. Otherwise each tap flips
            // the paid state, with null counting as false.
            clPaymentConfirmed.setOnClickListener {
                if (viewModel.deliveryConfig?.isIndomaretPickup == true && viewModel.deliveryConfig?.isPickupPaid == true) {
                    return@setOnClickListener
                }
                viewModel.setInDeliveryCompleted(viewModel.deliveryCompletedLiveData.value != true)
            }

            edtCustomerName.delegate = object : TextChangedDelegate {
                override fun onTextChanged(text: String) {
                    // The receiver name is kept in recipientAddressFlow, which confirmDeliver
                    // validates and onStop saves.
                    viewModel.recipientAddressFlow.value = text ?: ""
                }
            }

            tvAdditionalNotes.setOnClickListener {
                showInputDialog(bulkItems, object : OnTextSelectedListener {
                    override fun onTextSelected(text: String) {
                        tvAdditionalNotes.text = text
                        viewModel.proofPhotoFlow.value = text
                    }
                })
            }
        }

        // The confirm button's enabled and selected state follows isInDeliveryCompletedFlow for as
        // long as lifecycleScope lives.
        lifecycleScope.launch {
            viewModel.isInDeliveryCompletedFlow.collect {
                bindingPopup.tvConfirmOrder.isSelected = it
                bindingPopup.tvConfirmOrder.isEnabled = it
            }
        }

        // GPS must be on to get the current location
        if (isGpsEnabled()) {
            // Loading is shown only when no location is known yet, and the delay job below hides
            // it.
            if (viewModel.locationLiveData.value == null) {
                showLoading(R.string.getting_current_location)
            }
        } else {
            // With GPS off, the dialog's action opens the system location settings.
            showLocationDialog(this) {
                startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
            }
        }
        // Each non-null fix overwrites the source coordinates. The camera callbacks copy these
        // values when a photo is taken.
        locationViewModel.gpsLocation.observe(this@InDeliveryConfirmationActivity) { coordinate ->
            coordinate?.let { loc ->
                viewModel.run {
                    sourceLatitude = loc.latitude
                    sourceLongitude = loc.longitude
                }
            }
        }
        // Waits for the remote config value "latlng_delay", parsed as a Long in milliseconds, and
        // then hides loading whether or not a fix has arrived. For example, "3000" waits three
        // seconds.
        lifecycleScope.launch {
            val config = AppConfig.getInstance()
            val delayKey = "latlng_delay"
            val waitValueJson = config.getString(delayKey)
            val waitValue = Gson().fromJson<Long>(waitValueJson, LongTypeRef().type)
            delay(waitValue)
            hideLoading()
        }
    }

    /**
     * Sends the live coordinates, the action and the order id to checkLocation, and passes each
     * result to a new InDeliveryConfirmationCallback for that action.
     */
    fun processOrderAction(
        orderAction: String,
        orderId: String
    ) {
        viewModel.orderProcessUseCase.checkLocation(
            viewModel.sourceLatitude,
            viewModel.sourceLongitude,
            null,
            orderAction,
            orderId
        ).asLiveData().observe(this) { resource ->
            val callback = InDeliveryConfirmationCallback(this, orderAction)
            // Ordinals 0, 1 and 3 map to success, error with the message, and unauthorized.
            // Ordinal 2 and any others are ignored.
            when (resource.status.ordinal) {
                0 -> callback.success(resource.data)
                1 -> callback.error(resource.message)
                3 -> callback.unauthorized()
            }
        }
    }
}
