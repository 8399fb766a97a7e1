/*
 * Routes the outcome of a cancel-order request to CancelSubmitActivity. On success it hides the
 * loader and calls cancelOrder with the returned photo's id. On error it shows either the
 * session-expired screen or the message.
 */
package app.cancel

import deliveryman.indopaket.android.R
import deliveryman.indopaket.android.ui.submit_cancel.CancelSubmitActivity
import app.model.Photo
import api.Callback

class CancelOrderCallback(private val activity: CancelSubmitActivity) : Callback<Photo?> {
    override fun success(data: Photo?) {
        activity.hideLoading()
        // A null Photo only hides the loader, and cancelOrder runs only when data is present.
        data?.run {
            activity.cancelOrder(id)
        }
    }

    fun onError(message: String?) {
        activity.hideLoading()
        when {
            // The nullable equals is null-safe, so a null message takes the else branch and goes
            // to showTitle.
            message.equals("Sesi anda telah berakhir.") -> activity.showSessionExpired()
            else -> activity.showTitle(message)
        }
    }

    fun showLoading() {
        activity.showLoading(R.string.please_wait)
    }

    fun hideLoading() {
        activity.hideLoading()
        activity.showSessionExpired()
    }
}
