/*
 * Routes each ApiResult of the order-configuration request, by status, to a new
 * PickupDetailCallback; loading does nothing, and statuses other than the four handled are
 * ignored.
 */
package pickup

import app.result.ApiResult
import app.result.ApiResult.Status
import deliveryman.indopaket.android.ui.pickup.PickupOrderFragment

class PickupDetailHandler(private val fragment: PickupOrderFragment) : (ApiResult<Any?>) -> Unit {

    override fun invoke(res: ApiResult<Any?>) {
        val callback = PickupDetailCallback(fragment)
        when (res.type) {
            Status.LOADING -> {
            }

            Status.ERROR -> callback.onError(res.message)

            Status.CANCELLED -> callback.onCancelled()

            Status.SUCCESS -> callback.success(res.data)

            else -> {}
        }
    }

}
