/*
 * Shows the courier's in-delivery orders and handles each row action: deliver, directions,
 * contact, cancel, scan and search-by. Orders load through getDeliverOrderList, which passes each
 * emitted result to an InDeliveryOrderCallback according to its status. reloadOrders clears the
 * list and, unless skipNextReload is set, resets the search id and id kind before loading.
 * initView builds two bottom sheets (a cancellation menu and an id-kind picker), wires the
 * adapter's ActionHandler and starts the first load, and onResume loads again. A TimerReceiver
 * listens for local "TIMER" broadcasts from onStart to onStop.
 */
package deliveryman.indopaket.android.ui.indelivery

import logging.Analytics
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.asLiveData
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.BaseLocationActivity as BaseActivity
import app.ui.BaseViewHolder
import app.ui.DividerItemDecoration as ListDividerDecoration
import binding.AllocatingSearchFilterBinding
import binding.FragmentHomeActivityDeliverBinding
import binding.InDeliverySearchBinding as LayoutAllocatingSearchViewBinding
import binding.LinearRootBinding
import app.textinput.endicon.DelegatingClickListener
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import deliveryman.indopaket.android.R
import deliveryman.indopaket.android.ui.base.QrCodeActivity
import deliveryman.indopaket.android.ui.home.HomeActivity
import deliveryman.indopaket.android.ui.home.HomeBaseFragment
import deliveryman.indopaket.android.ui.home.activity.HomeActivityFragment
import deliveryman.indopaket.android.ui.indelivery.confirmation.InDeliveryConfirmationActivity
import app.dialogs.BaseConfirmationDialog
import app.dialogs.CallerDialog
import app.dialogs.DialogListAdapter
import app.model.Order
import listeners.ActionHandlerAdapter
import model.IdKind
import model.VehicleTypeMap.VEHICLE_TYPES
import model.VehicleType
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.order.ui.ActionHandler
import orders.IdKindClickListener
import orders.InDeliveryAdapter
import orders.OrderRefreshListener
import app.order.ui.OrderViewModel
import orders.TimerReceiver
import app.dispatch.CallbackDispatcher as SubmitSuccessCallback
import scanner.ActionOnScanCodeListener

class InDeliveryOrderFragment : HomeBaseFragment<FragmentHomeActivityDeliverBinding>() {

    /**
     * Injected by Koin. It holds the search state (selectedOrderId, selectedIdType) that
     * reloadOrders resets and bindHeader shows, and the selectedOrder chosen for cancellation.
     */
    val viewModel: OrderViewModel by viewModel()
    /**
     * Public because ContactActionCallback reads rows from it by index; TimerReceiver is given it
     * too.
     */
    val adapter = InDeliveryAdapter()

    /**
     * Launchers are registered as fields because AndroidX requires registration during
     * initialization, before the fragment is created. This one gets the result of the confirmation
     * screen started by onDeliverClick.
     */
    val confirmLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(),
            OrderRefreshListener(this))
    val successLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(),
            SubmitSuccessCallback(10, this))
    /**
     * Receives the QR scanner's result after onScanClick.
     */
    val scanLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(),
            ActionOnScanCodeListener(14, this))

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentHomeActivityDeliverBinding =
        FragmentHomeActivityDeliverBinding::inflate

    /**
     * Null until initView creates it; onStart and onStop skip registration while it is null.
     */
    var timerReceiver: TimerReceiver? = null

    /**
     * Set asynchronously from the user-info flow, falling back to the motor type name when the
     * user or vehicle type is null. Reading it before the first emission, for example in
     * onDeliverClick or onDirectionClick, throws UninitializedPropertyAccessException.
     */
    lateinit var type: String

    var cancelMenuBinding: LinearRootBinding? = null
    var cancelMenuSheet: BottomSheetDialog? = null

    var searchBinding: AllocatingSearchFilterBinding? = null
    var searchSheet: BottomSheetDialog? = null

    /**
     * When true, the next reloadOrders keeps the current search id and kind instead of resetting
     * them. It is cleared again after that one reload.
     */
    var skipNextReload = false

    override fun initView() {

        viewModel.userInfo.getUserInfo().asLiveData().observe(viewLifecycleOwner) {
            type = it?.vehicleType ?: VehicleType.MotorType.name
        }

        // Inflated with attachToParent false so the view can become the bottom sheet's content
        // rather than a child of the fragment root.
        LinearRootBinding.inflate(layoutInflater, binding.root, false).apply {

            cancelMenuBinding = this

            clSubmitCancellation.setOnClickListener(ActionHandlerAdapter(8, this@InDeliveryOrderFragment))
        }
        cancelMenuSheet = BottomSheetDialog(requireContext(), R.style.Theme_Indopaket_BottomSheet).apply {
            // cancelMenuBinding was assigned in the apply block just above, so it is non-null
            // here.
            setContentView(cancelMenuBinding!!.root)
            dismissWithAnimation = true
            setCanceledOnTouchOutside(true)
        }

        AllocatingSearchFilterBinding.inflate(layoutInflater, binding.root).apply {

            searchBinding = this
            val idKindsAdapter = DialogListAdapter()

            recyclerView.apply {
                adapter = idKindsAdapter
                layoutManager = LinearLayoutManager(requireContext())
                addItemDecoration(
                    ListDividerDecoration(
                        0,
                        requireContext(),
                        ContextCompat.getDrawable(requireContext(), R.drawable.bg_img_divider)
                    )
                )
            }

            idKindsAdapter.let {
                // Picking an id kind is handled by IdKindClickListener, which gets the fragment's
                // main binding.
                it.clickListener = IdKindClickListener(binding, this@InDeliveryOrderFragment)
                // Lists every IdKind in declaration order; reloadOrders takes the first as the
                // default kind.
                it.setItems(IdKind.values().toList())
            }

            closeIcon.setOnClickListener(DelegatingClickListener(8, this@InDeliveryOrderFragment))
        }
        searchSheet = BottomSheetDialog(requireContext(), R.style.Theme_Indopaket_BottomSheet).apply {
            setContentView(searchBinding!!.root)
            dismissWithAnimation = true
            setCanceledOnTouchOutside(true)
        }

        // Pull-to-refresh uses the same listener class as the confirmation screen's result.
        binding.swipeRefreshLayout.setOnRefreshListener(OrderRefreshListener(this))

        adapter.immediateClicks = true

        adapter.clickListener = object : ActionHandler {
            override fun onClick(t: Order, i: Int, holder: BaseViewHolder<Order>) {}

            override fun onSearch(salesOrderId: String) {
                // The list is cleared before the new query so old rows are not shown while it
                // loads. The id is stored so bindHeader shows it.
                binding.listEmptyView.visibility = View.GONE
                adapter.items.clear()
                viewModel.selectedOrderId = salesOrderId
                (requireActivity() as BaseActivity<*>).hideKeyboard()
                getDeliverOrderList(salesOrderId)
            }

            override fun onClearSearch() {}

            override fun onDeliverClick(i: Int) {
                // Without GPS the confirmation screen is not opened. isGpsEnabled is also false
                // when the host is not a BaseActivity.
                if (!isGpsEnabled()) {
                    return
                }
                Intent(activity, InDeliveryConfirmationActivity::class.java).apply {
                    // The whole row is passed as JSON, and vehicleType comes from type, which must
                    // already be set.
                    putExtra("inDeliveryDetail", Gson().toJson(adapter.items[i]))
                    putExtra("vehicleType", this@InDeliveryOrderFragment.type)
                }.also {
                    confirmLauncher.launch(it)
                }
            }

            override fun onDirectionClick(i: Int) {
                // Navigation needs both coordinates; if either is null, a no-location dialog is
                // built instead. Tracking and Analytics run in both cases.
                if (adapter.items[i].deliveryLatitude != null && adapter.items[i].deliveryLongitude != null) {
                    val vehicle: VehicleType =
                        VEHICLE_TYPES[type] ?: VehicleType.MotorType
                    openNavigation(
                        adapter.items[i].deliveryLatitude.toString(),
                        adapter.items[i].deliveryLongitude.toString(),
                        vehicle.code
                    )
                } else {
                    BaseConfirmationDialog(requireContext()).let { dialog ->
                        dialog.setLabels(
                            title = R.string.dialog_no_location_title,
                            message = R.string.dialog_no_location_message,
                            action = R.string.btn_close
                        )
                        dialog.listener = DismissCallback(dialog)
                    }
                }
                viewModel.observeTrackingStatus("click direction from indelivery")
                Analytics.log("click direction from indelivery")
            }

            override fun onContactClick(i: Int) {
                // ContactActionCallback gets the row index, not the order, so it reads
                // adapter.items[i] only when an option is tapped.
                CallerDialog(requireContext()).let { dialog ->
                    dialog.listener = ContactActionCallback(this@InDeliveryOrderFragment, i, dialog)
                    dialog.show()
                }
            }

            override fun onScanClick() {
                Intent(requireContext(), QrCodeActivity::class.java).apply {
                    putExtra("extra_title", "Scan Pesanan")
                }.also {
                    scanLauncher.launch(it)
                }
            }

            override fun onSearchByClick() {
                searchSheet?.show()
            }

            // Fills the list header each time it is bound. With 3 items, the title reads the
            // deliver_order string followed by " (3)". The search row shows the selected kind, and
            // the hint is formatted with that kind.
            override fun bindHeader(view: View) {

                LayoutAllocatingSearchViewBinding.bind(view).let { binding ->

                    binding.title.text = String.format(
                        "%s (%s)",
                        getString(R.string.deliver_order),
                        adapter.items.size
                    )

                    (viewModel.selectedOrderId?.isEmpty() ?: true).let {
                        if (it) binding.searchInput.text = null
                    }
                    binding.searchByText.text = viewModel.selectedIdType.toString()
                    binding.searchInput.hint = getString(
                        R.string.order_search_hint,
                        viewModel.selectedIdType.toString()
                    )
                    // A null selectedOrderId puts an empty string in the input.
                    binding.searchInput.setText(viewModel.selectedOrderId ?: "")
                }
            }

            override fun onCancelClick(i: Int) {
                cancelMenuSheet!!.show()
                // Remembers the order being cancelled. When the row's pickup flag is set,
                // orderType becomes "PAKET-JEMPUT"; otherwise it is null. copy builds a new Order,
                // so the adapter's row object is left unchanged.
                viewModel.selectedOrder = adapter.items[i].copy(
                    orderType = if (adapter.items[i].isIndomaretPickup) "PAKET-JEMPUT" else null
                )
            }
        }

        binding.rvDeliver.apply {
            setHasFixedSize(true)
            adapter = this@InDeliveryOrderFragment.adapter
            // With no item animator, rows redraw in place without change animations when the
            // adapter updates them.
            itemAnimator = null
        }

        reloadOrders()

        // The receiver is given the adapter; it is registered for broadcasts in onStart.
        timerReceiver = TimerReceiver(requireContext(), adapter)
        // Progress is hidden after a fixed 500 ms, whether or not the first load has finished.
        Handler(Looper.myLooper()!!).postDelayed({ hideProgress() }, 500)
        if (activity is HomeActivity) {
            (activity as HomeActivity).homeViewModel.locationLiveData
                .observe(viewLifecycleOwner) {
                    viewModel
                }
        }
    }

    // "-" marks a missing phone number
    fun callPhone(phone: String?) {
        // ACTION_DIAL only opens the dialer with the number filled in; the user still places the
        // call.
        if (phone != null && phone != "-") {
            startActivity(Intent("android.intent.action.DIAL", Uri.fromParts("tel", phone, null)))
        }
    }

    /**
     * The parent fragment must be a HomeActivityFragment, or the cast throws ClassCastException.
     */
    fun setTitleTab() {
        (parentFragment as HomeActivityFragment).updateTabTitle()
    }

    override fun onDestroyView() {
        cancelMenuBinding = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from another screen reloads the list under the same
        // skipNextReload rule.
        reloadOrders()
    }

    override fun onStart() {
        super.onStart()
        timerReceiver?.let {
            // Registered with the context the receiver holds and paired with unregistration in
            // onStop, so broadcasts reach the list only while the fragment is started.
            LocalBroadcastManager.getInstance(it.context).registerReceiver(it.receiver, IntentFilter("TIMER"))
        }
    }

    override fun onStop() {
        super.onStop()
        timerReceiver?.let {
            LocalBroadcastManager.getInstance(it.context).unregisterReceiver(it.receiver)
        }
    }

    fun getDeliverOrderList(salesOrderId: String? = null) {
        // The id kind is sent by its API name. Each call adds another observer tied to the view
        // lifecycle.
        viewModel.order.getInDeliveryOrderList(
            viewModel.selectedIdType.apiName(),
            salesOrderId,
            true
        ).asLiveData().observe(viewLifecycleOwner) {
            val callback = InDeliveryOrderCallback(this)
            // This mapping depends on the status enum's declaration order: 0 success, 1 error, 2
            // loading, 3 unauthorized. Reordering that enum changes which branch runs.
            when (it.status.ordinal) {
                0 -> callback.success(it.data)
                1 -> callback.error(it.message)
                2 -> callback.loading()
                3 -> callback.onSessionExpired()
            }
        }
    }

    fun reloadOrders() {
        // Example: after a search for an id with skipNextReload false, this resets to the first
        // IdKind and a null id, then loads with that null id.
        binding.listEmptyView.visibility = View.GONE
        adapter.items.clear()
        if (!skipNextReload) {
            viewModel.selectedOrderId = null
            viewModel.selectedIdType = IdKind.values().first()
        }
        // Cleared before loading, so only one reload keeps the search.
        skipNextReload = false
        getDeliverOrderList(viewModel.selectedOrderId)
    }

    /**
     * Reloads the list (after a cancellation, see CallbackDispatcher case 10).
     */
    fun refreshOrders() {
        reloadOrders()
    }

    /**
     * The sheet the search sheet's close icon cancels (DelegatingClickListener case 8): the search
     * sheet itself.
     */
    val cancelBottomSheet: BottomSheetDialog?
        get() = searchSheet

    fun openWhatsApp(url: String?) {
        // Hands the URL to openLink unchanged.
        openLink(url)
    }

    /**
     * Whether the device's location (GPS) is on; false when not attached to a BaseActivity.
     */
    fun isGpsEnabled(): Boolean = (activity as? BaseActivity<*>)?.isGpsEnabled() ?: false

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
