/*
 * Handles clicks on the cancel-confirmation screen and branches on the action code fixed at
 * construction. Action 0 submits. If a coordinate is missing and no location refresh has run yet,
 * it opens a dialog answered by LocationDialogCallback. Otherwise it uploads the stored photo and
 * sends the result to CancelSubmitHandler, or calls observeCancelResult(null) when there is no
 * photo path. Every other action closes the bottom sheet and cancels the order, sending the result
 * to CancelResultHandler.
 */
package cancel.confirmation

import android.view.View
import androidx.lifecycle.asLiveData
import app.dialogs.ConfirmationDialog
import com.google.android.gms.maps.model.LatLng
import deliveryman.indopaket.android.R
import deliveryman.indopaket.android.ui.cancel.confirmation.CancelConfirmationActivity
import java.io.File

class CancelClickListener(val activity: CancelConfirmationActivity, val action: Int) : View.OnClickListener {
	override fun onClick(v: View?) {
		with(activity) {
			when (action) {
				0 -> {
					with(viewModel) {
						val lat = latitude
						val long = longitude
						val location = if (lat != null && long != null) LatLng(lat, long) else null

						// Without a location the user is asked to capture it again first
						if (location == null && !isSubmittingState.value) {
							ConfirmationDialog(activity).apply {
								listener = LocationDialogCallback(this, activity)
								setTexts(
										R.string.dialog_image_location_missing_title,
										R.string.dialog_image_location_missing_message,
										R.string.btn_confirmation,
										R.string.btn_cancel
								)
							}
						} else {
							imagePath?.let { path ->
								val photoFile = File(path)
								val resultLiveData = orderProcessUseCase.uploadImage(photoFile)
										.asLiveData()
								// Each tap builds a new LiveData and observer bound to the
								// activity's lifecycle, so results stop arriving once the activity
								// is destroyed.
								resultLiveData.observe(activity, CancelSubmitHandler(activity))
							} ?: run {
								observeCancelResult(null)
							}
						}
					}
				}
				else -> {
					bottomSheetDialog?.cancel()

					val storeId = viewModel.order?.orderId
					// Requires viewModel.order to be set, because the !! throws a
					// NullPointerException when the order or its id is null.
					val resultLiveData = viewModel.orderProcessUseCase.cancelOrder(storeId!!)
							.asLiveData()
					resultLiveData.observe(activity, CancelResultHandler(activity))
				}
			}
		}
	}
}
