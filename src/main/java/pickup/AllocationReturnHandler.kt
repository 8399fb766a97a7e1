/*
 * Sends each ApiResult of an allocation return, by its status, to a new AllocationReturnCallback,
 * so no state carries over between results; any other status is ignored.
 */
package pickup

import app.result.ApiResult
import app.result.ApiResult.Status
import deliveryman.indopaket.android.ui.pickup.PickupOrderFragment

class AllocationReturnHandler(private val fragment: PickupOrderFragment) : (ApiResult<Any?>) -> Unit {

    override fun invoke(res: ApiResult<Any?>) {
        val callback = AllocationReturnCallback(fragment)
        when (res.type) {
            Status.LOADING -> callback.onLoading()

            Status.ERROR -> callback.onError(res.message)

            Status.CANCELLED -> callback.onCancelled()

            Status.SUCCESS -> callback.success(res.data)

            else -> {}
        }
    }

}
