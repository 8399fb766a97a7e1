package profileedit

import app.model.Photo
import app.result.Callback
import deliveryman.indopaket.android.R
import deliveryman.indopaket.android.ui.home.profile.edit.HomeProfileEditActivity

/**
 * PhotoUploadCallback processes the result after uploading a photo.
 *
 * Updates the activity UI such as loading indicators and toasts
 * depending on the upload state.
 *
 * @property activity Host activity.
 */
class PhotoUploadCallback(
    private val activity: HomeProfileEditActivity,
) : Callback {
    /**
     * Loading is not hidden here; the flow continues into observeUpdateState.
     */
    override fun success(data: Any?) {
        val photo = data as Photo?
        activity.showToastWithCheckIcon("Image successfully uploaded")
        // The photo id, not a URL, is stored; it is null when data is null.
        activity.viewModel.uploadedPhotoUrl = photo?.id
        activity.observeUpdateState()
    }

    fun handleError(message: String?) {
        activity.hideLoading()
        // Session expiry is recognized only by this exact message text; anything else becomes a
        // toast.
        if (message == "Sesi anda telah berakhir.") {
            activity.showSessionExpired()
        } else {
            activity.showToast(message)
        }
    }

    fun showLoading() {
        activity.showLoading(R.string.please_wait)
    }

    fun handleSessionExpired() {
        activity.hideLoading()
        activity.showSessionExpired()
    }
}
