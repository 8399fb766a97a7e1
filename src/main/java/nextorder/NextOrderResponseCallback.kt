/*
 * Handles the outcome of a booking request on the next-order screen. Loading and errors go to the
 * activity's overlay, and a null success result only confirms with a toast and reloads the orders.
 * A BookOrder result is split into taken and valid orders in the activity's view model, then a
 * dialog summarising both is prepared whose listener either books or reloads.
 */
package nextorder

import app.dialogs.BaseConfirmationDialog
import app.dialogs.ConfirmationDialog
import app.model.BookOrder
import app.api.Callback
import deliveryman.indopaket.android.R
import deliveryman.indopaket.android.ui.order.NextOrderActivity

class NextOrderResponseCallback(
    private val activity: NextOrderActivity
) : Callback {
    fun showError(message: String?) {
        activity.hideLoading()
        if (message == "Sesi anda telah berakhir.") {
            activity.showSessionExpired()
        } else {
            activity.showError(message)
        }
    }

    fun showLoading() {
        activity.showLoading(R.string.please_wait)
    }

    fun hideLoading() {
        activity.hideLoading()
    }

    override fun success(data: Any?) {
        val bookOrderResponseModel = data as BookOrder? ?: run {
            activity.hideLoading()
            val message = activity.getString(R.string.order_success)
            activity.showToastWithCheckIcon(message)
            activity.loadOrders()
            return
        }

        activity.hideLoading()

        // takenOrder and validOrder must both be non-null here or the !! throws; orderIds is
        // rebuilt from the valid orders only.
        activity.viewModel.apply {
            activeOrders = ArrayList(bookOrderResponseModel.takenOrder!!)
            completedOrders = ArrayList(bookOrderResponseModel.validOrder!!)
            orderIds = ArrayList()
        }

        for (item in bookOrderResponseModel.validOrder!!) {
            activity.viewModel.orderIds.add(item.orderId)
        }

        // Joins sales order ids for the message: SO1 and SO2 give [SO1, SO2], stripped to SO1,
        // SO2, and a null id appears as null.
        val activeOrders = activity.viewModel.activeOrders.map { it.salesOrderId.toString() }.toString()
            .replace("[", "", ignoreCase = false).replace("]", "", ignoreCase = false)

        val takenOrderSize = activity.viewModel.activeOrders.size
        val validOrderSize = activity.viewModel.completedOrders.size

        // With at least one valid order the dialog offers booking through OrderConfirmCallback;
        // with none, a BaseConfirmationDialog using the cancel label only reloads through
        // NoValidOrderCallback.
        if (validOrderSize > 0) {
            val message = String.format(
                activity.getString(R.string.dialog_order_message_confirm),
                takenOrderSize,
                activeOrders,
                validOrderSize.toString()
            )

            val dialog = ConfirmationDialog(activity)
            dialog.setMessages(
                activity.getString(R.string.dialog_order_title),
                message)

            dialog.setListener(OrderConfirmCallback(dialog, activity))
        } else {
            val message = String.format(
                activity.getString(R.string.dialog_order_message_confirm_no_valid),
                takenOrderSize,
                activeOrders)

            val dialog = BaseConfirmationDialog(activity)
            dialog.setContents(
                R.string.btn_cancel,
                activity.getString(R.string.dialog_order_title),
                message)

            dialog.setListener(NoValidOrderCallback(dialog, activity))
        }
    }
}
