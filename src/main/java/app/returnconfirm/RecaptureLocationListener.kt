/*
 * Reacts to the missing-location dialog: cancel only closes it, while confirm closes it, shows a
 * loading message for a configured wait, then marks the location as recaptured.
 */
package app.returnconfirm

import androidx.lifecycle.lifecycleScope
import app.config.AppConfig
import app.dialogs.ActionCallback
import app.dialogs.ConfirmationDialog
import com.google.gson.Gson
import deliveryman.indopaket.android.R
import deliveryman.indopaket.android.ui.inreturn.confirmation.ReturnConfirmationActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import model.LongTypeRef

class RecaptureLocationListener(
    private val dialog: ConfirmationDialog,
    private val activity: ReturnConfirmationActivity
) : ActionCallback {

    override fun onCancel() {
        dialog.dismiss()
    }

    override fun onConfirm() {
        // Runs in the activity's lifecycle scope, so the wait is cancelled if the activity is
        // destroyed before the flag is set.
        activity.lifecycleScope.launch {
            dialog.dismiss()
            activity.showLoading(R.string.getting_current_location)

            val config = AppConfig.instance.getString("latlng_delay")
            // The config string is parsed as JSON into a Long that delay takes as milliseconds, so
            // "2000" waits two seconds.
            val delay: Long = Gson().fromJson(config, LongTypeRef().type)
            delay(delay)

            activity.hideLoading()
            // With this true, the next confirm click skips the missing-location dialog.
            activity.viewModel.locationRecaptured.value = true
        }
    }
}
