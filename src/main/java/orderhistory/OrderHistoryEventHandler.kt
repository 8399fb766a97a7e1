/*
 * Sends each order history result to the screen update that matches its status, through a new
 * callback for each result; statuses with no branch leave the screen as it is.
 */
package orderhistory

import app.result.ApiResult
import app.result.ApiResult.Status
import app.model.Order
import deliveryman.indopaket.android.ui.history.OrderHistoryActivity

class OrderHistoryEventHandler(private val activity: OrderHistoryActivity) : ((ApiResult<List<Order>>) -> Unit) {
    override fun invoke(result: ApiResult<List<Order>>) {
        // A fresh instance is cheap and holds nothing between events.
        val callback = OrderHistoryCallback(activity)
        when (result.status) {
            Status.SUCCESS -> callback.success(result.data)
            Status.ERROR -> callback.showError(result.message)
            Status.LOADING -> callback.showContent()
            Status.UNAUTHORIZED -> callback.showSessionExpired()
            // NETWORK_ERROR and EMPTY carry no event for this screen.
            else -> {}
        }
    }
}
