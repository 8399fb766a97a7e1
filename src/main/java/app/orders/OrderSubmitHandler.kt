/*
 * Routes each ApiResult of the booking request by status to a new OrderSubmitCallback. SUCCESS
 * passes the data, ERROR passes the message, LOADING shows progress, UNAUTHORIZED navigates back,
 * and other statuses do nothing.
 */
package app.orders

import app.result.ApiResult
import app.result.ApiResult.Status
import deliveryman.indopaket.android.ui.home.home.AllocatingOrderFragment

class OrderSubmitHandler(private val fragment: AllocatingOrderFragment) :
    Function1<ApiResult<Any>, Unit> {
    override fun invoke(result: ApiResult<Any>) {
        val callback = OrderSubmitCallback(fragment)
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
