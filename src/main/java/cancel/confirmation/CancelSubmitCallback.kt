/*
 * Handles the photo-upload result. LOADING shows a please-wait indicator. An error hides it and
 * shows either the session-expired screen, for that exact message, or the message itself. Success
 * hides it and passes the uploaded Photo's id to observeCancelResult.
 */
package cancel.confirmation

import api.Callback
import app.model.Photo
import deliveryman.indopaket.android.R
import deliveryman.indopaket.android.ui.cancel.confirmation.CancelConfirmationActivity

class CancelSubmitCallback(private val activity: CancelConfirmationActivity) : Callback<Any> {
	fun handleError(msg: String?) {
		activity.hideLoading()

		if (msg == "Sesi anda telah berakhir.") {
			activity.showSessionExpired()
		} else {
			activity.showError(msg)
		}
	}

	fun showLoading() {
		activity.showLoading(R.string.please_wait)
	}

	fun handleSessionExpired() {
		activity.showSessionExpired()
	}

	override fun success(data: Any?) {
		with(activity) {
			// A null result still hides the indicator but never calls observeCancelResult, so the
			// cancel request is not made.
			val photo = data as Photo?
			hideLoading()

			photo?.let {
				observeCancelResult(it.id)
			}
		}
	}
}
