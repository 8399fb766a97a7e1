/*
 * Maps each ApiResult of the popup's list request onto a fresh NextOrderPopupCallback: loading,
 * error and success go to their handlers, and any other status takes the hideLoading path.
 */
package nextorder

import app.result.ApiResult
import deliveryman.indopaket.android.ui.order.NextOrderActivity

class NextOrderPopupStateHandler(private val activity: NextOrderActivity) : (ApiResult<Any?>) -> Unit {
    override fun invoke(state: ApiResult<Any?>) {
        val callback = NextOrderPopupCallback(activity)
        when (state.status) {
            ApiResult.Status.LOADING -> callback.showLoading()
            ApiResult.Status.ERROR -> callback.showError(state.message)
            ApiResult.Status.SUCCESS -> callback.success(state.data)
            else -> callback.hideLoading()
        }
    }

}
