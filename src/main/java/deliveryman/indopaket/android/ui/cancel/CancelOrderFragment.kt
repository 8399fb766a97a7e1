/*
 * Lists the courier's canceled orders and reloads them on resume, on pull-to-refresh and when the
 * confirmation screen returns RESULT_OK. Tapping an order passes it as JSON to
 * CancelConfirmationActivity. For an order with missing location, it reads the user's vehicle type
 * and opens navigation to the pickup coordinates. Otherwise it builds a no-location dialog. A
 * successful non-empty load also refreshes the parent tab title.
 */
package deliveryman.indopaket.android.ui.cancel

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.asLiveData
import app.listeners.CancelOrderHeaderAdapter
import app.listeners.CancelOrderListener
import app.listeners.CancelOrderViewModel
import com.google.gson.Gson
import deliveryman.indopaket.android.R
import deliveryman.indopaket.android.databinding.FragmentHomeActivityCancelBinding
import deliveryman.indopaket.android.ui.cancel.confirmation.CancelConfirmationActivity
import deliveryman.indopaket.android.ui.home.HomeBaseFragment
import deliveryman.indopaket.android.ui.home.activity.HomeActivityFragment
import app.dialogs.BaseConfirmationDialog
import app.dialogs.CancelableDialogListener
import app.model.Order
import app.result.ApiResult.Status as ResponseState
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.BaseViewHolder
import model.VehicleTypeMap.VEHICLE_TYPES
import model.VehicleType

class CancelOrderFragment: HomeBaseFragment<FragmentHomeActivityCancelBinding>() {

    private val viewModel: CancelOrderViewModel by viewModel()

    val adapter = CancelOrderHeaderAdapter()

    /**
     * Registered in a property initializer, so it exists before the fragment is created, as the
     * result API requires.
     */
    val cancelLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            loadCancelOrders()
        }
    }

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentHomeActivityCancelBinding =
        FragmentHomeActivityCancelBinding::inflate

    public override fun initView() {
        binding.swipeRefreshLayout.setOnRefreshListener {
            // The spinner is cleared at once; loading progress is not tied to it.
            binding.swipeRefreshLayout.isRefreshing = false
            loadCancelOrders()
        }
        adapter.clickListener = object: CancelOrderListener {
            override fun onItemClick(index: Int) {
                val intent = Intent(activity, CancelConfirmationActivity::class.java)
                // The order is serialized with Gson, so the confirmation screen must parse the
                // same JSON shape.
                intent.putExtra("cancelConfirmation", Gson().toJson(adapter.items[index]))
                cancelLauncher.launch(intent)
            }

            override fun onListEmpty() {

            }

            override fun onItemLocationMissing(index: Int) {
                val order = adapter.items[index]
                // Navigation needs both pickup coordinates; if either is null, the dialog path is
                // taken.
                if (order.pickupLatitude != null && order.pickupLongitude != null) {
                    viewModel.userInfoUseCase.getUserInfo().asLiveData().observe(viewLifecycleOwner) { user ->
                        val vehicleTypeCode = user?.vehicleType ?: VehicleType.MotorType.name
                        // A code missing from VEHICLE_TYPES also falls back to MotorType.
                        val vehicleType = VEHICLE_TYPES[vehicleTypeCode] ?: VehicleType.MotorType

                        openNavigation(adapter.items[index].pickupLatitude.toString(),
                            adapter.items[index].pickupLongitude.toString(),
                            vehicleType.code)
                    }
                }
                else {
                    val dialog = BaseConfirmationDialog(requireContext()).apply {
                        setLabels(
                            R.string.dialog_no_location_title,
                            R.string.dialog_no_location_message,
                            R.string.btn_close
                        )

                        // Confirming only dismisses the dialog.
                        listener = object: CancelableDialogListener {
                            override fun onConfirm() {
                                dismiss()
                            }
                        }
                    }
                }
            }

            override fun onClick(data: Order, index: Int, holder: BaseViewHolder<Order>) {

            }
        }

        binding.rvCancelOrder.run {
            setHasFixedSize(true)
            setAdapter(this@CancelOrderFragment.adapter)
        }
    }

    override fun onResume() {
        super.onResume()
        loadCancelOrders()
    }

    /**
     * Requires the parent fragment to be a HomeActivityFragment; any other parent throws
     * ClassCastException.
     */
    fun setTitleTab() {
        (parentFragment as HomeActivityFragment).updateTabTitle()
    }

    fun loadCancelOrders() {
        // The list and empty view are reset before the request, so Loading and Error states leave
        // an empty list with no empty view shown.
        binding.listEmptyView.visibility = View.GONE
        adapter.items.clear()
        adapter.notifyDataSetChanged()

        viewModel.orderUseCase.getCanceledOrderList().asLiveData().observe(viewLifecycleOwner) { response ->
            when (response.state) {
                ResponseState.Loading -> { }
                ResponseState.Error -> { }
                ResponseState.Success -> {
                    if (response.data?.isNotEmpty() == true) {
                        // Results are shown in reverse order; for example, [A, B, C] is displayed
                        // as C, B, A.
                        adapter.items.addAll(response.data.reversed())
                        adapter.notifyDataSetChanged()
                        setTitleTab()
                    }
                    else {
                        // Null or empty data shows the empty view and leaves the tab title
                        // unchanged.
                        binding.listEmptyView.visibility = View.VISIBLE
                    }
                }
                else -> { }
            }
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
