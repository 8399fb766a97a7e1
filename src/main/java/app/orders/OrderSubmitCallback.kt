/*
 * Handles the result of booking the selected orders. A result fills the view model with the taken
 * and valid orders and opens a dialog that can either book the valid orders or only cancel. A null
 * result reports success and clears the selection. Failure and the session-expired error navigate
 * back, other errors become the title text, and loading shows progress.
 */
package app.orders

import app.api.Callback
import app.dialogs.BaseConfirmationDialog
import app.dialogs.ConfirmationDialog
import app.model.BookOrder
import deliveryman.indopaket.android.R
import deliveryman.indopaket.android.ui.home.home.AllocatingOrderFragment

class OrderSubmitCallback(private val fragment: AllocatingOrderFragment) : Callback {
    override fun success(result: Any?) {
        val bookOrder: BookOrder? = result as BookOrder?
        fragment.hideProgress()
        bookOrder?.apply {
            fragment.viewModel.apply {
                // takenOrder and validOrder must both be non-null here, or the !! operator throws
                // NullPointerException.
                orders = takenOrder!!.toMutableList()

                pendingOrders = validOrder!!.toMutableList()

                // The selection is rebuilt from the pending orders' ids, keeping their order.
                selectedOrderIds = arrayListOf<String>().also {
                    pendingOrders.forEach { order ->
                        it.add(order.orderId)
                    }
                }

                val salesOrderIds = arrayListOf<String>()
                orders.forEach { order ->
                    salesOrderIds.add(order.salesOrderId.toString())
                }
                // The list's string form is stripped of its brackets; for example [101, 102]
                // becomes "101, 102" for the message.
                val orderNumbers = salesOrderIds.toString().replace("[", "").replace("]", "")

                val totalOrders = "${orders.size}"
                val totalPending = pendingOrders.size

                // When pending orders exist, the message takes three arguments and the dialog can
                // book. When none exist, it takes two arguments and offers only cancellation.
                if (totalPending > 0) {
                    val message = fragment.getString(R.string.dialog_order_message_confirm)
                        .format(totalOrders, orderNumbers, "$totalPending")

                    val dialog = ConfirmationDialog(fragment.requireContext()).apply {
                        setMessages(message = message, title = fragment.getString(R.string.dialog_order_title))
                    }

                    dialog.listener = OrderConfirmListener(dialog, fragment)
                } else {
                    val message = fragment.getString(R.string.dialog_order_message_confirm_no_valid)
                        .format(totalOrders, orderNumbers)

                    val dialog = BaseConfirmationDialog(fragment.requireContext()).apply {
                        setContents(messages = message, title = fragment.getString(R.string.dialog_order_title), btnText = R.string.btn_cancel)
                    }

                    dialog.listener = OrderCancelListener(dialog, fragment)
                }
            }
        } ?: run {
            fragment.showSuccess(fragment.getString(R.string.order_success))
            fragment.resetSelection()
            fragment.timerController?.cancelTimerJobs()
        }
    }

    fun onFailure() {
        fragment.hideProgress()
        fragment.navigateBack()
    }

    fun onError(error: String?) {
        fragment.hideProgress()
        if (error == "Sesi anda telah berakhir.") {
            fragment.navigateBack()
        } else {
            fragment.setTitleText(error)
        }
    }

    fun onLoading() {
        fragment.showProgress(R.string.please_wait)
    }
}
