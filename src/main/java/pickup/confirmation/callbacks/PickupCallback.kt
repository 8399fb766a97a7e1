/*
 * Handles the package photo request for pickup confirmation by driving the activity's progress
 * dialog. On success it goes straight on to confirming the pickup with the returned photo id.
 */
package pickup.confirmation.callbacks

import app.model.Photo
import network.Callback
import deliveryman.indopaket.android.R
import deliveryman.indopaket.android.ui.pickup.confirmation.PickupConfirmationActivity

class PickupCallback(private val activity: PickupConfirmationActivity) : Callback<Photo?> {
    override fun showError(error: String?) {
        activity.dismissProgress()
        // One exact error text goes to the session-expired flow; any other text is shown as a
        // plain error.
        if (error == "Sesi anda telah berakhir.") activity.showSessionExpired()
        else activity.showError(error)
    }

    override fun showProgress() {
        activity.showProgress(R.string.please_wait)
    }

    override fun onSessionExpired() {
        activity.showSessionExpired()
    }

    override fun success(t: Photo?) {
        activity.dismissProgress()
        // A null photo only closes the progress dialog. The uploaded image is passed only while
        // isImageAttached is true.
        t?.let {
            activity.packagePhoto = it.id
            activity.confirmPickup(
                activity.packagePhoto,
                if (activity.viewModel.isImageAttached.value) activity.uploadedImage else null
            )
        }
    }
}
