package orders

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import deliveryman.indopaket.android.ui.indelivery.InDeliveryOrderFragment

/**
 * Reloads the in-delivery list on a pull to refresh and after a confirmed delivery (RESULT_OK).
 */
class OrderRefreshListener(private val fragment: InDeliveryOrderFragment) :
    SwipeRefreshLayout.OnRefreshListener, ActivityResultCallback<ActivityResult> {

    override fun onRefresh() {
        fragment.reloadOrders()
    }

    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            fragment.reloadOrders()
        }
    }
}
