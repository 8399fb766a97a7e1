/*
 * Routes each ApiResult of the pickup-list request to a new PickupListCallback; loading goes to
 * onSuccessEmpty, which shows the progress container and stops the swipe-refresh spinner.
 */
package pickup

import app.result.ApiResult
import app.result.ApiResult.Status
import deliveryman.indopaket.android.ui.pickup.PickupOrderFragment

class PickupListHandler(private val fragment: PickupOrderFragment) : (ApiResult<Any?>) -> Unit {

    override fun invoke(res: ApiResult<Any?>) {
        val callback = PickupListCallback(fragment)
        when (res.type) {
            Status.LOADING -> callback.onSuccessEmpty()

            Status.ERROR -> callback.onError(res.message)

            Status.CANCELLED -> callback.onCancelled()

            Status.SUCCESS -> callback.success(res.data)

            else -> {}
        }
    }

}
