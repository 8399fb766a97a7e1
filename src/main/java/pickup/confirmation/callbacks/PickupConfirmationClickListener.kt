package pickup.confirmation.callbacks

import android.view.View
import androidx.lifecycle.asLiveData
import app.result.ApiResult
import deliveryman.indopaket.android.R
import deliveryman.indopaket.android.ui.pickup.confirmation.PickupConfirmationActivity
import java.io.File

/**
 * Kind 0: the confirm button; kind 1: the QR scan method; kind 2: the barcode sheet's positive
 * button (the store has scanned the shown barcode).
 */
class PickupConfirmationClickListener(
    private val activity: PickupConfirmationActivity,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> submit()
            1 -> {
                activity.viewModel.isBarcodeFlow.value = false
                activity.bindingPopup.tvQrLabel.isSelected = true
                activity.bindingPopup.tvBarcodeLabel.isSelected = false
            }
            else -> {
                activity.viewModel.setRequirementMet(true)
                activity.bottomSheetDialog?.dismiss()
            }
        }
    }

    /**
     * Uploads the payment photo first when the door pickup is paid on site, then the package
     * photo; the package photo's upload result confirms the pickup (PickupCallback).
     */
    private fun submit() {
        val viewModel = activity.viewModel
        val packagePhoto = viewModel.photoPath
        if (packagePhoto.isNullOrEmpty()) {
            activity.showError(activity.getString(R.string.err_take_picture))
            return
        }
        val paymentPhoto = viewModel.secondaryPhotoPath
        if (viewModel.isImageAttached.value && !paymentPhoto.isNullOrEmpty()) {
            viewModel.orderProcessUseCase.uploadImage(File(paymentPhoto)).asLiveData().observe(activity) { upload ->
                when (upload.status) {
                    ApiResult.Status.LOADING -> activity.showProgress(R.string.please_wait)
                    ApiResult.Status.SUCCESS -> {
                        activity.uploadedImage = upload.data?.id
                        activity.uploadPickupPhoto(File(packagePhoto))
                    }
                    ApiResult.Status.UNAUTHORIZED -> {
                        activity.dismissProgress()
                        activity.showSessionExpired()
                    }
                    else -> {
                        activity.dismissProgress()
                        activity.showError(upload.message)
                    }
                }
            }
        } else {
            activity.uploadPickupPhoto(File(packagePhoto))
        }
    }
}
