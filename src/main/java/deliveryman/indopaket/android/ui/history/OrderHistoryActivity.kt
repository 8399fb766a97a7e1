/*
 * Shows the order history in a popup list with swipe-to-refresh. The list reloads each time the
 * screen starts and on every pull to refresh. Each load hides the empty view, empties the adapter
 * and observes a fresh LiveData built from the order use case's history flow. Its emissions go to
 * OrderHistoryEventHandler, which receives this activity.
 */
package deliveryman.indopaket.android.ui.history

import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import deliveryman.indopaket.android.databinding.ActivityOrderHistoryBinding
import app.ui.PopupActivity
import org.koin.androidx.viewmodel.ext.android.viewModel
import orderhistory.OrderHistoryAdapter
import orderhistory.OrderHistoryEventHandler
import orderhistory.OrderHistoryViewModel

class OrderHistoryActivity : PopupActivity<ActivityOrderHistoryBinding>() {

    companion object

    private val viewModel: OrderHistoryViewModel by viewModel()

    val adapter = OrderHistoryAdapter()

    /**
     * Holds the LiveData from the latest load so that the next load can detach it first. Otherwise
     * repeated loads would leave several sources feeding the same adapter.
     */
    private var historyLiveData: LiveData<*>? = null

    override fun getPopupInflater(): (LayoutInflater) -> ActivityOrderHistoryBinding =
        ActivityOrderHistoryBinding::inflate

    override fun setupView2() {
        bindingPopup.swipeRefreshLayout.setOnRefreshListener { loadOrderHistory() }
        bindingPopup.rvOrderHistory.apply {
            setHasFixedSize(true)
            adapter = this@OrderHistoryActivity.adapter
        }
    }

    override fun onStart() {
        super.onStart()
        this.loadOrderHistory()
    }

    fun loadOrderHistory() {
        bindingPopup.listEmptyView.visibility = View.GONE
        adapter.items.clear()
        historyLiveData?.removeObservers(this)
        viewModel.orderUseCase.getOrderHistory().asLiveData()
            .also { historyLiveData = it }
            .observe(this, OrderHistoryEventHandler(this))
    }

}
