/*
 * Reacts to the result of cancelling the order. An error whose message exactly equals the
 * session-expired text shows the session-expired screen, other errors show their message, and
 * success calls setSubmitEnabled(true).
 */
package cancel.confirmation

import api.Callback
import deliveryman.indopaket.android.ui.cancel.confirmation.CancelConfirmationActivity

class CancelResultCallback(private val activity: CancelConfirmationActivity) : Callback<Any> {
	fun handleError(msg: String?) {
		if (msg == "Sesi anda telah berakhir.") {
			activity.showSessionExpired()
		} else {
			activity.showError(msg)
		}
	}

	fun handleSessionExpired() {
		activity.showSessionExpired()
	}

	override fun success(data: Any?) {
		with(activity) {
			viewModel.setSubmitEnabled(true)
		}
	}
}
