/*
 * Builds the home activity screen: a four-page pager with positional tab titles, a link to order
 * history, and badges with order counts. Four order-list flows from the view model's use case are
 * observed, and each result reaches an OrderResponseHandler with its status label. showOrderCount
 * is public so handlers can set badges, and updateTabTitle re-runs the same observation.
 */
package deliveryman.indopaket.android.ui.home.activity

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.asLiveData
import binding.FragmentHomeActivityBinding
import com.google.android.material.tabs.TabLayoutMediator
import deliveryman.indopaket.android.R
import deliveryman.indopaket.android.ui.home.HomeBaseFragment
import deliveryman.indopaket.android.ui.history.OrderHistoryActivity
import homeactivity.HomePagerAdapter
import homeactivity.OrderResponseHandler
import homeactivity.OrderViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.result.ApiResult

class HomeActivityFragment : HomeBaseFragment<FragmentHomeActivityBinding>() {

    companion object {
        const val DEFAULT_TAB_INDEX = 0
    }

    /**
     * Resolved lazily through Koin and scoped to this fragment.
     */
    private val viewModel: OrderViewModel by viewModel()

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentHomeActivityBinding =
        FragmentHomeActivityBinding::inflate

    override fun initView() {
        // The child fragment manager makes the pager's pages children of this fragment.
        binding.vpActivity.adapter = HomePagerAdapter(childFragmentManager, this)
        binding.tvHistory.setOnClickListener { openHistoryActivity() }
        // attach needs the pager's adapter already set, so this must follow the adapter
        // assignment; positions outside 0 to 3 leave the tab text empty.
        TabLayoutMediator(binding.tabLayout, binding.vpActivity) { tab, position ->
            when(position) {
                0 -> tab.text = getString(R.string.text_title_order_list)
                1 -> tab.text = getString(R.string.text_title_shipping_list)
                2 -> tab.text = getString(R.string.text_title_in_return_list)
                3 -> tab.text = getString(R.string.text_title_canceled_list)
            }
        }.attach()
        observeOrders()
    }

    private fun observeOrders() {
        // Observers use viewLifecycleOwner, so updates stop once the fragment's view is destroyed.
        viewModel.useCase.getPickupOrderList(forceRefresh = true, keyword = null)
            .asLiveData()
            .observe(viewLifecycleOwner) {
                // Each label tells the handler which list the result belongs to.
                processResponse(it, "PICKING_UP")
            }
        viewModel.useCase.getInDeliveryOrderList(forceRefresh = true, keyword = null)
            .asLiveData()
            .observe(viewLifecycleOwner) {
                processResponse(it, "IN_DELIVERY")
            }
        viewModel.useCase.getInReturnOrderList()
            .asLiveData()
            .observe(viewLifecycleOwner) {
                processResponse(it, "IN_RETURN")
            }
        viewModel.useCase.getCanceledOrderList()
            .asLiveData()
            .observe(viewLifecycleOwner) {
                processResponse(it, "CANCELED")
            }
    }

    private fun processResponse(result: ApiResult<*>, status: String) {
        // A new handler is created for every emission, with this fragment as its target.
        val callback = OrderResponseHandler(status, this)
        // the first status value marks a successful result
        if (result.status.ordinal == 0) {
            callback.success(result.data)
        }
    }

    /**
     * Puts [count] on the badge of the tab at [position]; no orders, no badge.
     */
    fun showOrderCount(position: Int, count: Int) {
        // A position with no tab leaves everything unchanged.
        val tab = binding.tabLayout.getTabAt(position) ?: return
        if (count > 0) {
            // For example, a count of 3 shows 3, and a count of 0 or below removes the badge.
            tab.orCreateBadge.number = count
        } else {
            tab.removeBadge()
        }
    }

    /**
     * Refreshes the tabs' order counts; the order tabs call it after their lists change.
     */
    fun updateTabTitle() = observeOrders()

    /**
     * Opens the order history.
     */
    fun openHistoryActivity() {
        // requireContext throws if the fragment is not attached.
        startActivity(Intent(requireContext(), OrderHistoryActivity::class.java))
    }

}
