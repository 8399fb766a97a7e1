/*
 * Shows or hides the popup's row of scan methods when invoked.
 */
package pickup.confirmation.callbacks

import android.view.View
import app.config.AppConfig
import deliveryman.indopaket.android.ui.pickup.confirmation.PickupConfirmationActivity

class ScanMethodsVisibilityHandler(
    private val activity: PickupConfirmationActivity
) : (Boolean) -> Unit {
    override fun invoke(enabled: Boolean) {
        // Visibility comes from the pickup_scan_qr_active config flag: VISIBLE when active,
        // otherwise GONE, so the row takes no layout space.
        activity.bindingPopup.llScanMethods.visibility = when {
            AppConfig.getInstance().isActive("pickup_scan_qr_active") -> View.VISIBLE
            else -> View.GONE
        }
    }
}
