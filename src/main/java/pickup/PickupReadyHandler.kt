/*
 * Routes each ApiResult of the ready check for one order to a new PickupReadyCallback; loading
 * shows a progress message.
 */
package pickup

import app.result.ApiResult
import app.result.ApiResult.Status
import app.model.Order
import deliveryman.indopaket.android.ui.pickup.PickupOrderFragment

class PickupReadyHandler(private val fragment: PickupOrderFragment, private val order: Order) :
    (ApiResult<Any?>) -> Unit {

    /**
     * Fixed to "pickup", the only type for which the callback's success goes on to a next step.
     */
    private val type: String = "pickup"

    override fun invoke(res: ApiResult<Any?>) {
        val callback = PickupReadyCallback(fragment, type, order)
        when (res.type) {
            Status.LOADING -> callback.onLoading()

            Status.ERROR -> callback.onError(res.message)

            Status.CANCELLED -> callback.onCancelled()

            Status.SUCCESS -> callback.success(res.data)

            else -> {}
        }
    }

}
