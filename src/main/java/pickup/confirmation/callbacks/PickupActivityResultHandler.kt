/*
 * Serves two activity results of the pickup confirmation screen from one callback, switched on
 * kind: the camera's Boolean for the package photo and the QR scanner's ActivityResult. The photo
 * is read from the path the screen stored before it launched the camera. The scanned code goes to
 * the view model's server check, whose states drive the progress dialog and error messages. Only a
 * successful check marks the scan requirement as met.
 */
package pickup.confirmation.callbacks

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import app.result.ApiResult
import deliveryman.indopaket.android.R
import deliveryman.indopaket.android.ui.base.QrCodeActivity
import deliveryman.indopaket.android.ui.pickup.confirmation.PickupConfirmationActivity
import kotlinx.coroutines.launch

/**
 * The pickup confirmation's activity results. Kind 0: the package photo was taken (a Boolean);
 * it is compressed and shown. Kind 1: the QR scanner returned (an ActivityResult); the scanned
 * code is checked with the server and, when it is accepted, the scan requirement is met.
 */
class PickupActivityResultHandler(
    private val activity: PickupConfirmationActivity,
    private val kind: Int
) : ActivityResultCallback<Any?> {

    override fun onActivityResult(result: Any?) {
        when (kind) {
            0 -> {
                // Anything but true, including null or a cancelled capture, leaves the screen
                // unchanged.
                if (result != true) return
                val path = activity.pickupPhotoPath
                if (path != null) {
                    activity.lifecycleScope.launch { setImage(activity, path) }
                } else {
                    activity.showMessage(activity.getString(R.string.err_take_picture))
                }
            }

            else -> {
                // Every kind other than 0 is taken as the scanner, so a result of any other type
                // throws here.
                val activityResult = result as ActivityResult
                if (activityResult.resultCode != Activity.RESULT_OK) return
                val code = activityResult.data?.getStringExtra(QrCodeActivity.EXTRA_DATA_QR_CODE) ?: return
                // Without a scanned code or a selected order, the result is dropped without a
                // message.
                val orderId = activity.viewModel.selectedLocation?.orderId ?: return
                activity.viewModel.scanQrPickup(orderId, code).asLiveData().observe(activity) { state ->
                    val scan = state as? ApiResult<*> ?: return@observe
                    // Every state except loading dismisses the progress dialog first.
                    when (scan.status) {
                        ApiResult.Status.LOADING -> activity.showProgress(R.string.please_wait)
                        ApiResult.Status.SUCCESS -> {
                            activity.dismissProgress()
                            activity.viewModel.setRequirementMet(true)
                        }
                        ApiResult.Status.UNAUTHORIZED -> {
                            activity.dismissProgress()
                            activity.showSessionExpired()
                        }
                        else -> {
                            activity.dismissProgress()
                            activity.showError(scan.message)
                        }
                    }
                }
            }
        }
    }
}
