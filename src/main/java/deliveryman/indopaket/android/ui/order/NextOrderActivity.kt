/*
 * A popup screen listing next orders that can be selected and booked. The adapter listener keeps
 * viewModel.orderIds in step with the selection and drives the cart view's count and visibility.
 * The cart opens a confirmation dialog whose positive action books every collected id through the
 * process use case. Fetching clears orderIds first, so the selection is dropped on start and on
 * refresh.
 */
package deliveryman.indopaket.android.ui.order

import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.asLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dialogs.ActionCallback
import app.dialogs.ConfirmationDialog
import app.model.NextOrder
import app.ui.BaseViewHolder
import common.CartDelegate as DelegateCallback
import app.ui.PopupActivity
import binding.ActivityNextOrderBinding
import deliveryman.indopaket.android.R
import nextorder.NextOrderStateHandler as BookOrderHandler
import nextorder.NextOrderAdapter
import nextorder.NextOrderPopupStateHandler as NextOrderHandler
import nextorder.NextOrderListener
import nextorder.OrderViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class NextOrderActivity : PopupActivity<ActivityNextOrderBinding>() {

    companion object

    val viewModel: OrderViewModel by viewModel()
    val adapter = NextOrderAdapter()

    fun bookOrder() {
        // Books the ids currently in orderIds. Each call attaches a new observer with a
        // BookOrderHandler built on this activity.
        viewModel.orderProcessUseCase.bookOrders(viewModel.orderIds)
            .asLiveData()
            .observe(this, Observer(BookOrderHandler(this)))
    }

    fun showToastWithCheckIcon(message: String) {
        showToast(R.drawable.ic_approved, message)
    }

    /** Shows the popup's toast with the given icon and message. */
    fun showToast(iconRes: Int, message: String) = showError(iconRes, message)

    fun getNextOrder(orderId: String? = null) {
        // Clearing here drops every selection before the new list arrives, which is why callers
        // reset the cart afterwards.
        viewModel.orderIds.clear()
        viewModel.orderUseCase.getNextOrders(orderId)
            .asLiveData()
            .observe(this, Observer(NextOrderHandler(this)))
    }

    fun loadOrders() {
        // The count is read before getNextOrder clears orderIds, so here it still reflects the old
        // selection, while the cart is hidden.
        bindingPopup.cvCart.setCount(viewModel.orderIds.size)
        bindingPopup.cvCart.visibility = View.GONE
        bindingPopup.listEmptyView.visibility = View.GONE
        adapter.items.clear()
        getNextOrder()
    }

    override fun onStart() {
        super.onStart()
        loadOrders()
    }

    override fun getPopupInflater(): (LayoutInflater) -> ActivityNextOrderBinding {
        return ActivityNextOrderBinding::inflate
    }

    override fun setupView2() {
        // Unlike loadOrders, a refresh leaves the adapter items untouched, but hides the cart
        // and resets its count since orderIds is emptied.
        bindingPopup.swipeRefreshLayout.setOnRefreshListener {
            getNextOrder()
            bindingPopup.cvCart.setCount(viewModel.orderIds.size)
            bindingPopup.cvCart.visibility = View.GONE
        }

        // The cart is visible only while at least one order is selected
        adapter.listener = object : NextOrderListener {
            override fun onOrderSelected(orderId: String) {
                // The emptiness check runs before the add, so the cart is made visible only on the
                // move from 0 to 1 selected ids.
                if(viewModel.orderIds.isNullOrEmpty()){
                    bindingPopup.cvCart.visibility = View.VISIBLE
                }
                viewModel.orderIds.add(orderId)
                bindingPopup.cvCart.setCount(viewModel.orderIds.size)
            }

            override fun onOrderDeselected(orderId: String) {
                // Once the count falls back to 0 the cart is hidden again.
                viewModel.orderIds.remove(orderId)
                bindingPopup.cvCart.setCount(viewModel.orderIds.size)
                if(viewModel.orderIds.isNullOrEmpty())
                    bindingPopup.cvCart.visibility = View.GONE
            }

            override fun onClick(t: NextOrder, position: Int, holder: BaseViewHolder<NextOrder>) {
            }

            override fun onListUpdated() {

            }

            override fun onDismiss() {}
        }

        bindingPopup.cvCart.setDelegate(object : DelegateCallback{
            // Checkout and a tap on the cart both lead to the same confirmation dialog.
            override fun onCheckout() = onCartClick()

            override fun onCartClick() {
                ConfirmationDialog(this@NextOrderActivity).apply {
                    setTexts(R.string.dialog_order_title, R.string.dialog_order_message, R.string.btn_confirmation, R.string.btn_cancel)
                    listener = object : ActionCallback {
                        // onConfirm and onCancel delegate to the positive and negative handlers,
                        // so either callback path behaves the same.
                        override fun onConfirm() = onPositiveClick()

                        override fun onCancel() = onNegativeClick()

                        override fun onNegativeClick() {
                            close()
                        }
                        override fun onPositiveClick() {
                            close()
                            // The dialog is closed before booking starts. The booking result is
                            // then observed through BookOrderHandler.
                            this@NextOrderActivity.bookOrder()
                        }
                    }
                }

            }
        })

        bindingPopup.rvNext.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(this@NextOrderActivity, RecyclerView.VERTICAL, false)
            adapter = this@NextOrderActivity.adapter
        }

    }
}
