/*
 * Shows the outcome of an allocation-return request on the pickup fragment: progress while
 * loading; on success a list reload, a follow-up task and a success message; on error a toast, or
 * navigating back for the exact session-ended message.
 */
package pickup

import android.os.Handler
import android.os.Looper
import api.Callback
import deliveryman.indopaket.android.R
import deliveryman.indopaket.android.ui.pickup.PickupOrderFragment

class AllocationReturnCallback(private val fragment: PickupOrderFragment) :
    Callback<Any?> {

    override fun success(t: Any?) {
        fragment.hideProgress()
        fragment.reloadPickupOrders()
        // Looper.myLooper()!! throws unless this runs on a thread with a Looper, and the runnable
        // fires 500 ms later on that thread.
        Handler(Looper.myLooper()!!).postDelayed(PickupRunnable(fragment, 9), 500)
        fragment.showSuccess(fragment.getString(R.string.return_allocation_success))
    }

    fun onError(message: String?) {
        fragment.hideProgress()
        if (message.equals("Sesi anda telah berakhir.")) {
            fragment.navigateBack()
        } else {
            fragment.showToast(
                R.drawable.ic_cancel,
                fragment.getString(R.string.return_allocation_failed)
            )
        }
    }

    fun onLoading() {
        fragment.showProgress(R.string.please_wait)
    }

    fun onCancelled() {
        fragment.hideProgress()
        fragment.navigateBack()
    }

}
