/*
 * Routes each ApiResult of the pickup-confirm request, by status, to a new PickupConfirmCallback
 * for the same fragment and order.
 */
package pickup

import app.result.ApiResult
import app.result.ApiResult.Status
import app.model.Order
import deliveryman.indopaket.android.ui.pickup.PickupOrderFragment

class PickupConfirmHandler(
    private val fragment: PickupOrderFragment,
    private val order: Order
) : (ApiResult<Any?>) -> Unit {

    override fun invoke(res: ApiResult<Any?>) {
        val callback = PickupConfirmCallback(fragment, order)
        when (res.type) {
            // Unlike the allocation-return and ready handlers, loading shows no progress indicator
            // here.
            Status.LOADING -> {
            }

            Status.ERROR -> callback.onError(res.message)

            Status.CANCELLED -> callback.onCancelled()

            Status.SUCCESS -> callback.success(res.data)

            else -> {}
        }
    }

}
