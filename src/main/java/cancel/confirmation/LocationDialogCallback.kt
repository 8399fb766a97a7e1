/*
 * Answers the missing-location dialog. Confirm dismisses it, shows a getting-location indicator
 * for a delay read from the "latlng_delay" config value, hides the indicator and sets
 * isSubmittingFlow, so the next submit tap skips the dialog. Cancel only dismisses it.
 */
package cancel.confirmation

import androidx.lifecycle.lifecycleScope
import app.config.AppConfig
import app.dialogs.ActionCallback
import app.dialogs.ConfirmationDialog
import com.google.gson.Gson
import deliveryman.indopaket.android.R
import deliveryman.indopaket.android.ui.cancel.confirmation.CancelConfirmationActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import model.LongTypeRef

class LocationDialogCallback(val dialog: ConfirmationDialog, val activity: CancelConfirmationActivity) : ActionCallback {
	override fun onConfirm() {
		with(activity) {
			// lifecycleScope cancels this coroutine when the activity is destroyed, so a destroy
			// during the wait leaves isSubmittingFlow unset.
			lifecycleScope.launch {
				dialog.dismiss()
				showLoading(R.string.getting_current_location)
				val delayInSeconds: Long = Gson().fromJson(
						AppConfig
								.instance
								.getString("latlng_delay"),
						LongTypeRef().getType())
				// kotlinx delay takes milliseconds, so a config value of 3000 keeps the indicator
				// up for three seconds.
				delay(delayInSeconds)
				hideLoading()

				viewModel.isSubmittingFlow.value = true
			}
		}
	}

	override fun onCancel() {
		dialog.dismiss()
	}
}
