/*
 * Handles the result of loading cancel reasons. Success stores the list in viewModel.options and
 * renders it through setCancelReason. Errors show the session-expired screen or the message, and
 * loading shows a wait indicator.
 */
package app.cancel

import deliveryman.indopaket.android.R
import deliveryman.indopaket.android.ui.submit_cancel.CancelSubmitActivity
import app.model.Reason as Option
import api.Callback

class CancelReasonCallback(private val activity: CancelSubmitActivity) : Callback<List<Option>?> {
    override fun success(data: List<Option>?) {
        activity.hideLoading()
        // A null list leaves options and the reason view unchanged. An empty list is stored and
        // rendered as is.
        if (data != null) {
            activity.viewModel.options = data
            activity.setCancelReason(data)
        }
    }

    fun onError(message: String?) {
        activity.hideLoading()
        when {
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
