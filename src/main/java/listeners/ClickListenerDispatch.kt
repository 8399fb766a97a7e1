package listeners

import android.view.View
import app.cancel.CancelSubmitButtonCallback
import app.dialogs.ConfirmationDialog
import deliveryman.indopaket.android.R
import deliveryman.indopaket.android.ui.submit_cancel.CancelSubmitActivity

/**
 * Click listener whose kind picks the action on its target. Kind 11: the confirm button of the
 * cancel screen asks for confirmation, and the confirmed dialog submits the cancellation.
 */
class ClickListenerDispatch(private val kind: Int, private val target: Any) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            11 -> {
                val activity = target as CancelSubmitActivity
                ConfirmationDialog(activity).apply {
                    listener = CancelSubmitButtonCallback(this, activity)
                    setTexts(
                        R.string.cancel_confirm_cancellation,
                        R.string.cancel_submit_confirmation_message,
                        R.string.btn_confirmation,
                        R.string.btn_cancel
                    )
                }
            }
        }
    }
}
