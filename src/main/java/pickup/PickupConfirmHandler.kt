package pickup

import api.ApiResult
import api.Status
import app.model.Order
import deliveryman.indopaket.android.ui.pickup.PickupOrderFragment

class PickupConfirmHandler(
    private val fragment: PickupOrderFragment,
    private val order: Order
) : (ApiResult<Any?>) -> Unit {

    override fun invoke(res: ApiResult<Any?>) {
        val callback = PickupConfirmCallback(fragment, order)
        when (res.type) {
            // Loading is ignored, so no progress indicator appears while the confirmation request
            // runs.
            Status.LOADING -> {
            }

            Status.FAILED -> callback.onError(res.message)

            Status.CANCELLED -> callback.onCancelled()

            Status.SUCCESS -> callback.success(res.data)
        }
    }

}
