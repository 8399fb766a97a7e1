/*
 * Reports the outcome of a return request to ReturnConfirmationActivity. Errors and session expiry
 * hide the loading indicator and update the screen. Success submits the current order's id through
 * the return use case and finishes the activity with RESULT_OK.
 */
package deliveryman.indopaket.android.ui.inreturn.confirmation

import android.app.Activity
import api.Callback
import deliveryman.indopaket.android.R

class ReturnConfirmationCallback(val activity : ReturnConfirmationActivity) : Callback<Any?> {

    fun showError(message: String) {
        activity.apply {
            hideLoading()
            showTitle(message)
        }
    }

    fun showLoading() {
        activity.showLoading(R.string.please_wait)
    }

    fun dismiss() {
        activity.dismiss()
    }

    override fun success(result: Any?) {
        activity.apply {
            hideLoading()
            // Submit the returned order, then close the screen with RESULT_OK
            viewModel.apply {
                // With no order in the view model nothing is submitted, yet the screen still
                // closes with RESULT_OK.
                order?.let {
                    returnUseCase.submit(it.orderId)
                }
            }
            activity.setResult(Activity.RESULT_OK)
            finish()
        }
    }

    fun error(message: String?) {
        // A null message falls back to the generic unknown-error string.
        showError(message ?: activity.getString(R.string.err_unknown))
    }

    fun loading() {
        showLoading()
    }

    /**
     * The return was accepted and the response carried no data.
     */
    fun empty() {
        success(null)
    }

    fun unauthorized() {
        activity.hideLoading()
        activity.showSessionExpired()
    }
}
