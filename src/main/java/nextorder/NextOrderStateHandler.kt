/*
 * Maps each ApiResult of a booking request onto a fresh NextOrderResponseCallback, so no state
 * carries between emissions; any status besides loading, error and success only hides the loading
 * overlay.
 */
package nextorder

import app.result.ApiResult
import deliveryman.indopaket.android.ui.order.NextOrderActivity

class NextOrderStateHandler(private val activity: NextOrderActivity) : (ApiResult<Any?>) -> Unit {
    override fun invoke(state: ApiResult<Any?>) {
        val callback = NextOrderResponseCallback(activity)
        when (state.status) {
            ApiResult.Status.LOADING -> callback.showLoading()
            ApiResult.Status.ERROR -> callback.showError(state.message)
            ApiResult.Status.SUCCESS -> callback.success(state.data)
            else -> callback.hideLoading()
        }
    }
}
