/*
 * Handles a finished cash photo upload by storing the returned photo id, then either starting the
 * return photo upload or submitting. It also supplies the loading, error and session-expired
 * reactions that CashPhotoUploadResultHandler dispatches to.
 */
package app.returnconfirm

import app.model.Photo
import api.Callback
import deliveryman.indopaket.android.R
import deliveryman.indopaket.android.ui.inreturn.confirmation.ReturnConfirmationActivity
import java.io.File

class CashPhotoUploadCallback(
    private val activity: ReturnConfirmationActivity
) : Callback<Any?> {

    override fun success(data: Any?) {
        // Any non-null data that is not a Photo makes this cast throw ClassCastException.
        val photo = data as Photo?

        activity.hideLoading()
        // A null photo leaves the cash url null.
        activity.viewModel.cashPhotoUrl = photo?.id

        // Go on with the return photo when the order's return flag matches whether its url is still missing
        // and a return photo path is set
        if (activity.viewModel.order != null &&
            !activity.viewModel.returnPhotoPath.value.isNullOrEmpty() &&
            activity.viewModel.order?.isOrderReturn == activity.viewModel.returnPhotoUrl.isNullOrEmpty()
        ) {
            // For example, a return order with no return url yet gives true == true and uploads,
            // while once the url is set it gives true == false and submits.
            activity.uploadReturnPhoto(File(activity.viewModel.returnPhotoPath.value!!))
        } else {
            activity.submit()
        }
    }

    fun showLoading() {
        activity.showLoading(R.string.please_wait)
    }

    fun handleError(message: String?) {
        activity.hideLoading()
        // Only an exact match of this message text counts as an expired session, and any other
        // message, including null, goes to showError.
        if (message == "Sesi anda telah berakhir.") {
            activity.showSessionExpired()
        } else {
            activity.showError(message)
        }
    }

    fun onSessionExpired() {
        activity.showSessionExpired()
    }
}
