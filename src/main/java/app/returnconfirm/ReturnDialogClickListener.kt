/*
 * Handles the buttons of a return dialog. One only closes the bottom sheet, while the other closes
 * it and sends the order's return submission, whose results go to ReturnSubmitResultHandler.
 */
package app.returnconfirm

import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.asLiveData
import deliveryman.indopaket.android.ui.inreturn.confirmation.ReturnConfirmationActivity

class ReturnDialogClickListener(
    private val activity: ReturnConfirmationActivity,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (action) {
            // 0 only closes the bottom sheet; any other action also submits the return
            0 -> {
                activity.bottomSheetDialog?.cancel()
            }
            else -> {
                activity.bottomSheetDialog?.cancel()
                // Both the order and its orderId must be set, or the !! throws a
                // NullPointerException before any request is made.
                val id = activity.viewModel.order?.orderId!!
                // On success ReturnSubmitCallback marks the view model as submitted.
                activity.viewModel.repository.submitReturn(id).asLiveData()
                    .observe(
                        activity,
                        Observer(ReturnSubmitResultHandler(activity))
                    )
            }
        }
    }
}
