/*
 * Routes each ApiResult of the filter request by status to a new OrderBindingCallback. SUCCESS
 * passes the data, ERROR passes the message, LOADING and UNAUTHORIZED call their own handlers, and
 * any other status is ignored.
 */
package app.orders

import app.result.ApiResult
import app.result.ApiResult.Status
import deliveryman.indopaket.android.ui.home.home.AllocatingOrderFragment

class OrderBindingHandler(private val fragment: AllocatingOrderFragment) :
    Function1<ApiResult<Any>, Unit> {
    override fun invoke(result: ApiResult<Any>) {
        val callback = OrderBindingCallback(fragment)
        when (result.status) {
            Status.SUCCESS -> {
                callback.success(result.data)
            }
            Status.ERROR -> {
                callback.onError(result.message)
            }
            Status.LOADING -> {
                callback.onLoading()
            }
            Status.UNAUTHORIZED -> {
                callback.onFailure()
            }
            else -> {}
        }
    }
}
