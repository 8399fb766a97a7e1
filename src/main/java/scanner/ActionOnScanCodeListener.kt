package scanner

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import deliveryman.indopaket.android.ui.base.QrCodeActivity
import deliveryman.indopaket.android.ui.indelivery.InDeliveryOrderFragment

/**
 * Result of the order scanner; kind 14: the in-delivery list searches for the scanned code
 * (kept over the reload that follows the return to the list).
 */
class ActionOnScanCodeListener(private val kind: Int, private val target: Any) :
    ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        when (kind) {
            14 -> {
                val fragment = target as InDeliveryOrderFragment
                val code = result.data?.getStringExtra(QrCodeActivity.EXTRA_DATA_QR_CODE)
                if (result.resultCode == Activity.RESULT_OK && !code.isNullOrEmpty()) {
                    fragment.viewModel.selectedOrderId = code
                    fragment.skipNextReload = true
                    if (fragment.isResumed) {
                        fragment.reloadOrders()
                    }
                }
            }
        }
    }
}
