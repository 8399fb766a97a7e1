package deliveryman.indopaket.android.ui.inreturn.confirmation

import android.app.Activity
import app.ui.callbacks.Callback
import deliveryman.indopaket.android.R

class ReturnConfirmationCallback(val activity : ReturnConfirmationActivity) : Callback<Any> {

    /**
     * The error text replaces the title and the screen stays open for another try.
     */
    override fun showError(message: String) {
        activity.apply {
            hideLoading()
            showTitle(message)
        }
    }

    override fun showLoading() {
        activity.showLoading(R.string.please_wait)
    }

    override fun dismiss() {
        activity.dismiss()
    }

    /**
     * When the view model has no order, nothing is submitted, but the screen still returns
     * RESULT_OK and closes.
     */
    override fun success(result: Any) {
        activity.apply {
            hideLoading()
            // Submit the returned order, then close the screen with RESULT_OK
            viewModel.apply {
                order?.let {
                    returnUseCase.submit(it.orderId)
                }
            }
            activity.setResult(Activity.RESULT_OK)
            finish()
        }
    }
}
