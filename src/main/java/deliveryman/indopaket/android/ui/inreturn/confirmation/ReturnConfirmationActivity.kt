/*
 * Lets a courier confirm a return and/or a cash-on-delivery handover for one order passed in as
 * JSON. setupView2 reads the order, fills and shows the return and cash sections, and restores
 * saved photo paths and confirmation flags from the local repository. It then wires click
 * listeners and observes view-model state, and onStop writes that state back. Photos pass through
 * a permission launcher, then a TakePicture launcher, then setImage. showReturnDialog opens a
 * sheet with the pin for each part, and submit sends the confirmation with the view model's photo
 * URLs and coordinates.
 */
package deliveryman.indopaket.android.ui.inreturn.confirmation

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Build
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.config.AppConfig
import callbacks.ResultDispatcher
import app.dispatch.CallbackDispatcher
import app.util.ImageFileUtils
import app.listeners2.ClickHandler as ListenerClickHandler
import app.model.InReturnConfirmationOrder
import app.model.Order
import app.result.ApiResult
import app.returnconfirm.BulkItemAdapter
import app.returnconfirm.CashPhotoUploadResultHandler
import app.returnconfirm.ReturnConfirmClickListener
import app.returnconfirm.ReturnConfirmationViewModel
import app.returnconfirm.ReturnDialogClickListener
import app.returnconfirm.ReturnPhotoUploadResultHandler
import app.returnconfirm.ReturnSelectClickListener
import app.returnconfirm.setImage
import app.textinput.endicon.DelegatingClickListener2
import app.ui.PopupActivity
import app.ui.clicks.ClickHandler
import app.util.PermissionList
import app.util.StringUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import deliveryman.indopaket.android.R
import deliveryman.indopaket.android.databinding.ActivityReturnConfirmationBinding
import binding.BarcodeBottomSheetBinding
import java.io.File
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The layout is created through getPopupInflater, and setupView2 does all view wiring on
 * bindingPopup.
 */
class ReturnConfirmationActivity : PopupActivity<ActivityReturnConfirmationBinding>() {

    /**
     * Resolved lazily by Koin on first access.
     */
    val viewModel: ReturnConfirmationViewModel by viewModel()
    /**
     * Created once in setupView2 and reused by every showReturnDialog call; it is null until then.
     */
    var confirmDialog: BottomSheetDialog? = null
    /**
     * Content of confirmDialog, inflated against the popup root so its layout params resolve
     * without attaching it.
     */
    var sheetBinding: BarcodeBottomSheetBinding? = null

    /**
     * Target file for the return photo. The camera callback keeps and shows this path, so if it is
     * null when the camera returns, nothing is uploaded.
     */
    var returnPhotoPath: String? = null
    /**
     * Cash counterpart of returnPhotoPath, read by takeCashPhoto's callback.
     */
    var cashPhotoPath: String? = null

    /**
     * Registered as a property initializer so registration happens before the activity starts,
     * which registerForActivityResult requires.
     */
    val takeReturnPhoto =
        registerForActivityResult(ActivityResultContracts.TakePicture()) { isSaved ->
            if (isSaved) {
                // When the camera reports false (cancelled or not saved), nothing happens;
                // otherwise the path is handed to setImage tagged "RETURN" inside a lifecycleScope
                // coroutine.
                returnPhotoPath?.let { lifecycleScope.launch { setImage("RETURN", it) } }
            }
        }
    val takeCashPhoto =
        registerForActivityResult(ActivityResultContracts.TakePicture()) { isSaved ->
            if (isSaved) {
                cashPhotoPath?.let { lifecycleScope.launch { setImage("CASH", it) } }
            }
        }
    /**
     * Launched by CameraPermissionRequest; the granted/denied map goes to CallbackDispatcher with
     * this activity.
     */
    val returnPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions(),
        CallbackDispatcher(13, this)
    )
    /**
     * Launched by RequestPermissionsAlt; results go to ResultDispatcher rather than the return
     * launcher's dispatcher.
     */
    val cashPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions(),
        ResultDispatcher(17, this)
    )

    @SuppressLint("SetTextI18n")
    override fun setupView2() {
        // A missing extra gives null, Gson turns null into a null Order, and the whole order block
        // is skipped. The sheet, observers and listeners below are still set up.
        val json = intent.getStringExtra("inReturnConfirmation")
        val order = Gson().fromJson<Order?>(json, object : TypeToken<Order>() {}.type)
        order?.let {
            viewModel.order = it
            viewModel.isOtherChannelState.value = it.isOtherChannel

            bindingPopup.apply {
                tvServiceType.text = it.getServiceTypeLabel(this@ReturnConfirmationActivity)
                tvServiceType.setTextColor(it.getServiceColor(this@ReturnConfirmationActivity))

                // The delivery icon is tinted with the same service colour as the text; when the
                // drawable is missing, the padding falls back to 0.
                val drawable = ContextCompat.getDrawable(
                    this@ReturnConfirmationActivity,
                    R.drawable.ic_delivery
                )
                drawable?.setTint(it.getServiceColor(this@ReturnConfirmationActivity))
                tvServiceType.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
                tvServiceType.compoundDrawablePadding =
                    if (drawable == null) 0 else resources.getDimensionPixelSize(R.dimen.dimen_8dp)

                tvCustomerName.text = it.getDisplayCustomerName()
                tvOrderNo.text = it.getDisplayTitle()

                llCash.isVisible = it.isCod
                llReturns.isVisible = it.isOrderReturn

                if (it.isCod) {
                    tvPrice.text = it.formatCodAmount()
                    it.codPaymentBiller?.let { billerName ->
                        tvBillerName.text = "${getString(R.string.biller_name)} : $billerName"
                    }
                }

                if (it.isOrderReturn) {
                    // The adapter gets a mutable copy of the items; with null orderItems it stays
                    // empty.
                    val adapter = BulkItemAdapter()
                    it.orderItems?.let { items ->
                        adapter.items = items.toMutableList()
                        adapter.notifyDataSetChanged()
                    }

                    val viewPool = RecyclerView.RecycledViewPool()
                    // Vertical scrolling and nested scrolling are turned off, so the list itself
                    // never scrolls.
                    val linearLayoutManager = object : LinearLayoutManager(this@ReturnConfirmationActivity) {
                        override fun canScrollVertically() = false
                    }
                    with(rvBulkItem) {
                        layoutManager = linearLayoutManager
                        isNestedScrollingEnabled = false
                        setRecycledViewPool(viewPool)
                        this.adapter = adapter
                    }
                }

                // A null channelOrder is not "OTHER", so barcode rows stay visible for it.
                val isOtherChannel = it.channelOrder == "OTHER"
                if (isOtherChannel) {
                    tvReturnBarCode.isVisible = false
                    clReturnBarCode.isVisible = false
                    tvCashBarcode.isVisible = false
                    clCashBarcode.isVisible = false
                    cvBulkItem.setBackgroundResource(0)
                } else {
                    tvReturnBarCode.isVisible = true
                    clReturnBarCode.isVisible = true
                    tvCashBarcode.isVisible = true
                    clCashBarcode.isVisible = true
                }

                // Null becomes "INDOMARET", so orders without a channel take the else branch below
                // and have their flags restored.
                val channelOrder = it.channelOrder ?: "INDOMARET"

                // Saved state is keyed by orderId; when loadLocal returns null, nothing is
                // restored.
                when (val data =
                    viewModel.order?.let { current -> viewModel.inReturnRepository.loadLocal(current.orderId) }) {
                    null -> {}
                    else -> {
                        when (channelOrder) {
                            "OTHER" -> {}
                            else -> {
                                // Confirmation flags are restored only for channels other than
                                // "OTHER"; photos are restored for every channel.
                                viewModel.updateReturnConfirmed(data.isConfirmReturn)
                                viewModel.updateCashConfirmed(data.isConfirmCash)
                            }
                        }

                        val returnPhoto = data.imageReturnFile
                        // A restored photo hides the camera icon, relabels the button as retake,
                        // and shows the file rotated by ImageFileUtils.
                        if (!returnPhoto.isNullOrEmpty()) {
                            viewModel.returnPhotoPath.value = returnPhoto
                            ivReturnPhoto.isVisible = false
                            tvReturnTakePhoto.text = getString(R.string.btn_retake_pickup_photo)
                            val returnFile = File(returnPhoto)
                            val returnBitmap = BitmapFactory.decodeFile(returnFile.absolutePath)
                            ivReturnPhotoPlaceholder.setImageBitmap(
                                ImageFileUtils.rotateBitmap(returnFile, returnBitmap)
                            )
                        }
                        val cashPhoto = data.imageCashFile
                        if (!cashPhoto.isNullOrEmpty()) {
                            viewModel.cashPhotoPath.value = cashPhoto
                            ivCashPhoto.isVisible = false
                            tvCashTakePhoto.text = getString(R.string.btn_retake_pickup_photo)
                            val cashFile = File(cashPhoto)
                            val cashBitmap = BitmapFactory.decodeFile(cashFile.absolutePath)
                            ivCashPhotoPlaceholder.setImageBitmap(
                                ImageFileUtils.rotateBitmap(cashFile, cashBitmap)
                            )

                        }
                    }
                }
            }
        }

        // init dialog confirmation
        sheetBinding =
            BarcodeBottomSheetBinding.inflate(layoutInflater, bindingPopup.root as ViewGroup, false)
        confirmDialog = BottomSheetDialog(this, R.style.Theme_Indopaket_BottomSheet)
        sheetBinding?.let { confirmDialog?.setContentView(it.root) }
        confirmDialog?.dismissWithAnimation = true
        // Outside touches do not close the sheet; only its buttons or back can.
        confirmDialog?.setCanceledOnTouchOutside(false)

        // A confirmed return selects its row and swaps the barcode label for the accepted label;
        // unconfirming reverses it.
        viewModel.isReturnConfirmed.observe(this, { value ->
            bindingPopup.clReturnBarCode.isSelected = value
            bindingPopup.tvReturnBarCode.isVisible = !value
            bindingPopup.tvReturnAccepted.isVisible = value
        })
        viewModel.isCashConfirmed.observe(this, { value ->
            bindingPopup.clCashBarcode.isSelected = value
            bindingPopup.tvCashBarcode.isVisible = !value
            bindingPopup.tvCashAccepted.isVisible = value
        })

        bindingPopup.apply {
            clReturnBarCode.setOnClickListener(ReturnSelectClickListener(this@ReturnConfirmationActivity, 0))
            clCashBarcode.setOnClickListener(DelegatingClickListener2(11, this@ReturnConfirmationActivity))
            tvConfirmReturn.setOnClickListener(ReturnConfirmClickListener(this@ReturnConfirmationActivity, 0))
        }

        lifecycleScope.launch {
            // collect does not return while the flow is active, so it runs in its own coroutine
            // instead of blocking the code below.
            viewModel.confirmEnabled.collect {
                bindingPopup.tvConfirmReturn.isSelected = it
                bindingPopup.tvConfirmReturn.isEnabled = it
            }
        }

        // Android 13 and newer get a different permission set; both photo buttons share whichever
        // list is chosen.
        val permissionList = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            PermissionList.TIRAMISU_PERMISSIONS
        } else {
            PermissionList.LEGACY_PERMISSIONS
        }
        bindingPopup.tvReturnTakePhoto.setOnClickListener(
            ClickHandler(4, this@ReturnConfirmationActivity, permissionList)
        )
        bindingPopup.tvCashTakePhoto.setOnClickListener(
            ListenerClickHandler(8, this@ReturnConfirmationActivity, permissionList)
        )

        // setup lat long
        if (isGpsEnabled()) {
            if (viewModel.currentLocation.value == null) showLoading(R.string.getting_current_location)
        } else {
            showLocationDialog(this) {
                startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
            }
        }
        // Every non-null fix overwrites both the user and the store coordinates with the same
        // latitude and longitude.
        locationViewModel.currentLocation.observe(this, { latLng ->
            if (latLng != null) {
                viewModel.userLatitude = latLng.latitude
                viewModel.userLongitude = latLng.longitude
                viewModel.storeLatitude = latLng.latitude
                viewModel.storeLongitude = latLng.longitude
            }
        })

        // Loading is hidden after the remote-config delay whether or not a location arrived. For
        // example, "latlng_delay" = "3000" parses to 3000L and waits 3000 ms.
        lifecycleScope.launch {
            val delayResponse =
                AppConfig.getInstance().getString("latlng_delay")
            val delayTime = Gson().fromJson<Long>(delayResponse, object : TypeToken<Long>() {}.type)
            delay(delayTime)
            hideLoading()
        }
    }

    /**
     * The layout is supplied by the Inflater object, which throws if a required view is missing.
     */
    override fun getPopupInflater(): (LayoutInflater) -> ActivityReturnConfirmationBinding =
        Inflater

    @SuppressLint("SetTextI18n")
    fun showReturnDialog(dialogType: Int) {

        // Any dialogType fills the store name, but only the two codes below show the sheet.
        sheetBinding?.storeNameText?.text = viewModel.order?.storeName

        // 13534: return, 13535: cash
        when (dialogType) {
            13534 -> {
                sheetBinding?.titleText?.text = getString(R.string.return_confirmation_item_title)
                sheetBinding?.barcodeCaption?.text = getString(R.string.return_bulk_content)
                // A null returnPin leaves the barcode text empty.
                sheetBinding?.barcodeText?.text =
                    viewModel.order?.returnPin?.let { StringUtils.formatCardNumber(it) }
                // Posted so it runs after show() below has attached the sheet to its parent.
                sheetBinding?.root?.post { setupPopupUi() }
                confirmDialog?.show()
                // Listeners are set on each call, replacing those from the previous dialog type.
                sheetBinding?.negativeButtonText?.setOnClickListener(ReturnDialogClickListener(this, 0))
                sheetBinding?.positiveButtonText?.setOnClickListener(ReturnSelectClickListener(this, 1))
            }
            13535 -> {
                sheetBinding?.titleText?.text = getString(R.string.return_cash_amount)
                sheetBinding?.barcodeCaption?.text = getString(R.string.return_cash_content)
                sheetBinding!!.barcodeText.text =
                    viewModel.order?.codPin?.let { StringUtils.formatCardNumber(it) }
                sheetBinding?.root?.post { setupPopupUi() }
                confirmDialog?.show()
                // Here the button roles differ from the return case: ReturnConfirmClickListener is
                // on the negative button and ReturnDialogClickListener is on the positive one.
                sheetBinding?.negativeButtonText?.setOnClickListener(ReturnConfirmClickListener(this, 1))
                sheetBinding?.positiveButtonText?.setOnClickListener(ReturnDialogClickListener(this, 1))
            }
            else -> {}
        }
    }

    // Opens the confirmation sheet fully expanded
    private fun setupPopupUi() {
        // The parent is the container BottomSheetBehavior controls; if the sheet is not attached
        // yet, the method returns without expanding.
        val sheet = sheetBinding?.root?.parent as? View ?: return
        BottomSheetBehavior.from(sheet).state = BottomSheetBehavior.STATE_EXPANDED
    }

    /**
     * Writes the order's photo paths and flags so setupView2's loadLocal restores them next time;
     * this runs before super.onStop.
     */
    override fun onStop() {
        viewModel.order?.let {
            val isConfirmReturn = viewModel.returnConfirmed.value
            val isConfirmCash = viewModel.cashConfirmed.value
            val data = InReturnConfirmationOrder(
                it.orderId,
                viewModel.returnPhotoPath.value,
                viewModel.cashPhotoPath.value,
                isConfirmReturn,
                isConfirmCash
            )
            viewModel.inReturnRepository.saveLocal(data)
        }

        super.onStop()
    }

    /**
     * Each call starts a new confirmReturn request and adds a new lifecycle-bound observer.
     */
    fun observeUploadState() {
        viewModel.orderProcessUseCase.confirmReturn(
            viewModel.order?.orderId,
            viewModel.returnPhotoUrl,
            viewModel.userLatitude,
            viewModel.userLongitude,
            viewModel.cashPhotoUrl,
            viewModel.storeLatitude,
            viewModel.storeLongitude
        ).asLiveData().observe(this) { resource ->
            val callback = ReturnConfirmationCallback(this)
            when (resource.status) {
                ApiResult.Status.SUCCESS -> callback.success(resource.data)
                ApiResult.Status.ERROR -> callback.error(resource.message)
                ApiResult.Status.LOADING -> callback.loading()
                ApiResult.Status.EMPTY -> callback.empty()
                ApiResult.Status.UNAUTHORIZED -> callback.unauthorized()
                else -> {}
            }
        }
    }

    fun uploadCashPhoto(file: File) {
        // The upload result is observed by CashPhotoUploadResultHandler; uploadReturnPhoto differs
        // only in its handler.
        viewModel.uploadPhoto(file).observe(this, CashPhotoUploadResultHandler(this))
    }

    fun uploadReturnPhoto(file: File) {
        viewModel.uploadPhoto(file).observe(this, ReturnPhotoUploadResultHandler(this))
    }

    /**
     * The confirmation sheet, under the name the sheet's button listeners use.
     */
    val bottomSheetDialog: BottomSheetDialog?
        get() = confirmDialog

    /** Closes the return/cash confirmation sheet. */
    fun dismiss() {
        // Safe to call before setupView2, since a null dialog is skipped.
        confirmDialog?.dismiss()
    }

    /**
     * Sends the return with the uploaded photo ids and the courier's position; on success the
     * screen closes with RESULT_OK (ReturnConfirmationCallback).
     */
    fun submit() {
        // Delegates to observeUploadState, so repeated taps send repeated requests.
        observeUploadState()
    }

    companion object {
        const val INITIAL_VALUE = 0
    }

}
