package pickup.confirmation.callbacks

import androidx.core.view.isVisible
import app.result.ApiResult
import deliveryman.indopaket.android.ui.pickup.confirmation.PickupConfirmationActivity

/**
 * Whether the order comes from IndoGrosir decides whether the QR scan method is offered; until the
 * answer arrives, or when it fails, the layout's default stays.
 */
class PickupQrLabelResultHandler(
    private val activity: PickupConfirmationActivity
) : (ApiResult<Boolean>?) -> Unit {
    override fun invoke(result: ApiResult<Boolean>?) {
        if (result?.status == ApiResult.Status.SUCCESS) {
            activity.bindingPopup.tvQrLabel.isVisible = result.data == true
        }
    }
}
