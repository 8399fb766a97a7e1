/*
 * Handles the buttons of the return confirmation sheet. Confirm requires the user and store
 * coordinates to be known, or a recapture to have happened. It then starts at most one upload: the
 * return photo for a return order with a photo, else the cash photo for a COD order with a photo,
 * else it submits at once. Each upload result reaches its result handler, whose callback may chain
 * the other upload before submitting.
 */
package app.returnconfirm

import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.asLiveData
import app.dialogs.ConfirmationDialog
import com.google.android.gms.maps.model.LatLng
import deliveryman.indopaket.android.R
import deliveryman.indopaket.android.ui.inreturn.confirmation.ReturnConfirmationActivity
import java.io.File

class ReturnConfirmClickListener(
    private val activity: ReturnConfirmationActivity,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (action) {
            // 0 confirms the return; any other action only closes the bottom sheet
            0 -> {
                val lat = activity.viewModel.userLatitude
                val lng = activity.viewModel.userLongitude
                // Null unless both user coordinates are known.
                val latLng = if (lat != null && lng != null) {
                    LatLng(lat, lng)
                } else null

                val recordedLat = activity.viewModel.storeLatitude
                val recordedLng = activity.viewModel.storeLongitude
                // Holds the store coordinates, but only when the user position is also known, so a
                // missing user latitude makes this null even with a store location.
                val newLatLng = if (latLng != null && recordedLat != null && recordedLng != null)
                    LatLng(recordedLat, recordedLng) else null

                // locationRecaptured must hold a value here or the !! throws, and once
                // RecaptureLocationListener sets it true this branch is skipped.
                if (newLatLng == null && !activity.viewModel.locationRecaptured.value!!) {
                    val dialog = ConfirmationDialog(activity)
                    // Confirming this dialog waits and sets locationRecaptured, while cancelling
                    // only dismisses it.
                    dialog.listener = RecaptureLocationListener(dialog, activity)
                    dialog.setTexts(R.string.dialog_image_location_missing_title,
                        R.string.dialog_image_location_missing_message,
                        R.string.btn_confirmation, R.string.btn_cancel)
                } else {
                    if (activity.viewModel.order != null &&
                        activity.viewModel.order?.isOrderReturn == true &&
                        !activity.viewModel.returnPhotoPath.value.isNullOrEmpty()) {
                        val file = File(activity.viewModel.returnPhotoPath.value!!)
                        // Results go to ReturnPhotoUploadResultHandler, whose success may go on to
                        // the cash photo before submitting.
                        activity.viewModel.orderProcessUseCase.uploadImage(file).asLiveData()
                            .observe(
                                activity,
                                Observer(ReturnPhotoUploadResultHandler(activity))
                            )
                    } else if (activity.viewModel.order != null &&
                        activity.viewModel.order?.isCod == true &&
                        !activity.viewModel.cashPhotoPath.value.isNullOrEmpty()) {
                        // Reached only when the return photo branch did not apply, and its success
                        // may go on to the return photo.
                        val file = File(activity.viewModel.cashPhotoPath.value!!)
                        activity.viewModel.orderProcessUseCase.uploadImage(file).asLiveData()
                            .observe(
                                activity,
                                Observer(CashPhotoUploadResultHandler(activity))
                            )
                    } else {
                        // With no photo to upload, the return is submitted at once.
                        activity.submit()
                    }
                }
            }

            else -> {
                // Any action other than 0 only closes the bottom sheet, if one exists.
                activity.bottomSheetDialog?.cancel()
            }
        }
    }
}
