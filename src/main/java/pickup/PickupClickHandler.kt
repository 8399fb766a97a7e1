package pickup

import android.content.Intent
import android.view.View
import app.ui.BarcodeBitmapFactory
import deliveryman.indopaket.android.ui.base.QrCodeActivity
import deliveryman.indopaket.android.ui.pickup.confirmation.PickupConfirmationActivity

/**
 * Kind 0: the pickup code card: in barcode mode it shows the order's barcode for the store to
 * scan, in QR mode it opens the scanner. Kind 1: the barcode method. Kind 2: the barcode sheet's
 * negative button.
 */
class PickupClickHandler(
    private val activity: PickupConfirmationActivity,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val order = activity.viewModel.selectedLocation ?: return
                if (activity.viewModel.isBarcodeFlow.value) {
                    activity.popupBinding?.apply {
                        tvStoreName.text = String.format("%s - %s", order.storeName, order.storeCode)
                        tvBarCode.text = order.orderId
                        ivBarCode.setImageBitmap(BarcodeBitmapFactory.encodeBarcode(order.orderId, 600, 200))
                    }
                    activity.bottomSheetDialog?.show()
                } else {
                    val intent = Intent(activity, QrCodeActivity::class.java)
                    intent.putExtra(QrCodeActivity.EXTRA_TITLE, activity.bindingPopup.tvQrLabel.text.toString())
                    activity.intentLauncher.launch(intent)
                }
            }
            1 -> {
                activity.viewModel.isBarcodeFlow.value = true
                activity.bindingPopup.tvBarcodeLabel.isSelected = true
                activity.bindingPopup.tvQrLabel.isSelected = false
            }
            else -> activity.bottomSheetDialog?.dismiss()
        }
    }
}
