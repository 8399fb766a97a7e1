/*
 * Handles the result of a cancel-confirmation request for CancelConfirmationActivity, and hides
 * its progress view in each outcome. On success it removes the order through the view model's use
 * case, returns RESULT_OK and finishes. Session expiry logs out, and other errors either log out
 * or show the message.
 */
package deliveryman.indopaket.android.ui.cancel.confirmation

import android.app.Activity
import callback.Callback
import deliveryman.indopaket.android.R

class CancelConfirmationListener(
    private val activity: CancelConfirmationActivity
) : Callback<Any?> {

    override fun success(data: Any?) {
        this.activity.hideProgress()
        val viewModel = this.activity.viewModel
        val order = viewModel.order
        // A null order skips the removal, but the screen still returns RESULT_OK and closes.
        if (order != null) {
            viewModel.orderConfirmationUseCase.removeOrder(order.orderId)
        }
        this.activity.setResult(Activity.RESULT_OK)
        this.activity.finish()
    }

    override fun onSessionExpired() {
        this.activity.hideProgress()
        this.activity.logout()
    }

    override fun handleError(message: String?) {
        this.activity.hideProgress()
        // Only an exact match with this fixed text takes the logout path; a null message goes to
        // showError.
        if (message.equals("Sesi anda telah berakhir.")) {
            this.activity.logout()
        } else {
            this.activity.showError(message)
        }
    }

    override fun showPleaseWait() {
        this.activity.showProgress(R.string.please_wait)
    }

}
