/*
 * Fragment listing orders in return. It loads them through the view model's order use case on
 * every resume, on pull-to-refresh and after the confirmation screen returns RESULT_OK. Each load
 * result is handed to InReturnOrderResultHandler. Tapping an order's detail opens
 * ReturnConfirmationActivity with the order as JSON. Tracking opens navigation to the pickup point
 * with the user's vehicle type, or shows a no-location dialog when coordinates are missing. The
 * current LiveData is kept so that each refresh first detaches the previous observer.
 */
package deliveryman.indopaket.android.ui.inreturn

import app.ui.BaseViewHolder
import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import app.dialogs.BaseConfirmationDialog
import app.dialogs.CancelableDialogListener
import com.google.gson.Gson
import deliveryman.indopaket.android.R
import deliveryman.indopaket.android.ui.home.HomeBaseFragment
import deliveryman.indopaket.android.ui.home.activity.HomeActivityFragment
import deliveryman.indopaket.android.ui.inreturn.confirmation.ReturnConfirmationActivity
import binding.FragmentHomeActivityReturnBinding
import app.model.Order
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.inreturn.InReturnOrderAdapter
import app.inreturn.InReturnOrderItemListener
import app.inreturn.InReturnOrderResultHandler
import app.inreturn.InReturnOrderViewModel
import model.VehicleType
import model.VehicleTypeMap

class InReturnOrderFragment : HomeBaseFragment<FragmentHomeActivityReturnBinding>() {

    companion object {
        const val INITIAL_INDEX = 0
    }

    override fun getBindingInflater() = BindingInflater

    /**
     * Registered as a field initializer because result launchers must be registered before the
     * fragment is started; only RESULT_OK reloads.
     */
    val returnDeliverActivity: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                refreshOrders()
            }
        }
    private val viewModel: InReturnOrderViewModel by viewModel()
    val adapter = InReturnOrderAdapter()
    /**
     * Kept so the next refreshOrders can detach observers from the previous load.
     */
    private var inReturnOrders: LiveData<*>? = null

    /**
     * The parent must be a HomeActivityFragment; any other or missing parent makes the cast throw.
     */
    fun setTitleTab() {
        (parentFragment as HomeActivityFragment).updateTabTitle()
    }

    override fun initView() {
        binding.swipeRefreshLayout.setOnRefreshListener { refreshOrders() }

        adapter.clickListener = object : InReturnOrderItemListener {
            override fun onDismiss() {
                // do nothing
            }

            override fun onClick(item: Order, position: Int, header: BaseViewHolder<Order>) {}

            override fun onOrderDetail(item: Order) {
                val fragment = this@InReturnOrderFragment

                // When showMockDialog() returns true, the detail screen is not opened.
                if (fragment.showMockDialog()) {
                    return
                }

                val intent = Intent(fragment.activity, ReturnConfirmationActivity::class.java)

                // The order is passed as a Gson JSON string under this key.
                intent.putExtra("inReturnConfirmation", Gson().toJson(item))

                fragment.returnDeliverActivity.launch(intent)
            }

            override fun onOrderTrack(item: Order) {

                // Both coordinates must be present; one null routes to the no-location dialog.
                if (item.pickupLatitude != null && item.pickupLongitude != null) {
                    val fragment = this@InReturnOrderFragment
                    // Each tap creates a new LiveData observed for the view's lifetime, and every
                    // emission opens navigation again.
                    fragment.viewModel.userInfoUseCase.getUserInfo().asLiveData()
                        .observe(fragment.viewLifecycleOwner) { userInfo ->
                            // Unknown or missing vehicle types fall back to the motorcycle
                            val vehicleTypeCode =
                                userInfo?.vehicleType ?: VehicleType.MotorType.CODE
                            // For example, a null vehicleType uses the motorcycle code, and a code
                            // missing from VEHICLE_TYPES also falls back to MotorType.
                            val vehicleType =
                                VehicleTypeMap.VEHICLE_TYPES[vehicleTypeCode] ?: VehicleType.MotorType
                            fragment.openNavigation(
                                item.pickupLatitude.toString(),
                                item.pickupLongitude.toString(),
                                vehicleType.code
                            )
                        }
                } else {
                    // The dialog's only action closes it through onConfirm.
                    BaseConfirmationDialog(requireContext()).apply {
                        setLabels(
                            title = R.string.dialog_no_location_title,
                            message = R.string.dialog_no_location_message,
                            action = R.string.btn_close
                        )
                        listener = object : CancelableDialogListener {
                            override fun onConfirm() {
                                dismiss()
                            }
                        }
                    }
                }
            }
        }

        with(binding.rvReturns) {
            setHasFixedSize(true)
            adapter = this@InReturnOrderFragment.adapter
        }

    }

    override fun onResume() {
        super.onResume()
        // Returning from the confirmation screen with RESULT_OK can therefore trigger two loads:
        // this one and the launcher's.
        refreshOrders()
    }

    fun refreshOrders() {
        val fragment = this
        fragment.binding.listEmptyView.isVisible = false
        // The old items are cleared before the new load arrives.
        fragment.adapter.items.clear()

        val resultHandler = InReturnOrderResultHandler(fragment)
        // Detaching the previous LiveData stops an older request from still delivering results
        // into the handler.
        fragment.inReturnOrders?.removeObservers(this)
        fragment.viewModel.orderUseCase.getInReturnOrderList().asLiveData()
            .also { fragment.inReturnOrders = it }
            .observe(this) {
                resultHandler.invoke(it)
            }
    }

    object BindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentHomeActivityReturnBinding {
        override fun invoke(
            inflater: LayoutInflater,
            container: ViewGroup?,
            attachToRoot: Boolean
        ): FragmentHomeActivityReturnBinding {
            // Inflated without attaching; when attachToRoot is true the view is added by hand, so
            // container must then be non-null.
            val view = inflater.inflate(R.layout.fragment_home_activity_return, container, false)
            if (attachToRoot) {
                container!!.addView(view)
            }
            return FragmentHomeActivityReturnBinding.bind(view)
        }
    }
}
