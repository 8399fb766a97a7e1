/*
 * Runs when the user confirms the recapture-location dialog. It closes the dialog, shows a
 * progress message for a remotely configured wait, then signals the view model to recapture the
 * location.
 */
package pickup.confirmation.callbacks

import androidx.lifecycle.lifecycleScope
import app.config.AppConfig
import app.dialogs.ActionCallback
import app.dialogs.ConfirmationDialog
import com.google.gson.Gson
import deliveryman.indopaket.android.R
import deliveryman.indopaket.android.ui.pickup.confirmation.PickupConfirmationActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import model.LongTypeRef

class RecaptureLocationCallback(
    private val dialog: ConfirmationDialog,
    private val activity: PickupConfirmationActivity
) : ActionCallback {
    override fun onCancel() = dialog.dismiss()

    override fun onConfirm(): Unit = with(activity) {
        lifecycleScope.launch {
            dialog.dismiss()

            showProgress(R.string.getting_current_location)

            // The wait comes from the real-time config key latlng_delay as JSON and is parsed to a
            // Long that delay treats as milliseconds.
            val delay = AppConfig.getInstance().getRealTimeConfig("latlng_delay")
            delay(Gson().fromJson<Long>(delay, LongTypeRef().type))

            dismissProgress()
            // This is set only after the wait and the progress dismissal, so the recapture starts
            // once the delay has elapsed.
            viewModel.needRecaptureLocationFlow.value = true
        }
    }
}
