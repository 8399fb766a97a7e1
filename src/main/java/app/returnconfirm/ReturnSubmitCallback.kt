/*
 * Reacts to the return submission result: success marks the view model submitted, and errors show
 * either the session-expired screen or the message.
 */
package app.returnconfirm

import api.Callback
import deliveryman.indopaket.android.ui.inreturn.confirmation.ReturnConfirmationActivity

class ReturnSubmitCallback(private val activity: ReturnConfirmationActivity) : Callback<Any?> {


    override fun success(data: Any?) {
        // Unlike the upload callbacks, no loading indicator is hidden here.
        activity.viewModel.setSubmitted(true)
    }

    fun handleError(message: String?) {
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
