/*
 * Mirrors the chosen scan method in the pickup popup: each emitted Boolean selects either the
 * barcode or the QR icon and sets matching captions on both action labels.
 */
package pickup.confirmation.callbacks

import deliveryman.indopaket.android.R
import deliveryman.indopaket.android.ui.pickup.confirmation.PickupConfirmationActivity
import kotlinx.coroutines.flow.FlowCollector

class MethodLabelCollector(
    private val activity: PickupConfirmationActivity
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // Both icons are cleared first so that only one ends up selected. For example, true leaves
        // just the barcode icon selected.
        activity.bindingPopup.ivScanBarcode.isSelected = false
        activity.bindingPopup.ivScanQr.isSelected = false

        if (value) activity.bindingPopup.ivScanBarcode.isSelected = true
        else activity.bindingPopup.ivScanQr.isSelected = true
        activity.bindingPopup.tvTitleActionScanBarcode.text =
            if (value) activity.getString(R.string.pickup_barcode_caption) else activity.getString(R.string.pickup_qr_caption)
        activity.bindingPopup.tvTitleActionScanQr.text =
            if (value) activity.getString(R.string.return_show_barcode) else activity.getString(R.string.return_scan_qr)
    }
}
