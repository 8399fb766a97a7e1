/*
 * Ends the cancel flow after a submission with no typed payload. Success saves a session entry for
 * the selected order, sets RESULT_OK and finishes, without the link step that CancelSubmitCallback
 * has. Errors show the session-expired screen or the message.
 */
package app.cancel

import android.app.Activity
import deliveryman.indopaket.android.R
import deliveryman.indopaket.android.ui.submit_cancel.CancelSubmitActivity
import api.Callback

class CancelSubmitSuccessCallback(private val activity: CancelSubmitActivity) : Callback<Any?> {
    override fun success(data: Any?) {
        activity.hideLoading()
        // When no order is selected the save is skipped, but the activity still returns RESULT_OK
        // and closes.
        activity.viewModel.selectedOrder?.run {
            activity.viewModel.run {
                cancelSubmitUseCase.saveSession(orderId.orEmpty(), orderType.toString())
            }
        }
        activity.setResult(Activity.RESULT_OK)
        activity.shouldSaveState = false
        activity.finish()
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
