/*
 * Shows the courier's pickup orders in a list, with search by a chosen id kind, QR scanning,
 * calling or messaging the sender, navigation to the pickup point, a cancel menu and the
 * ready-to-deliver confirmation flow. The view model holds the shared state: search query, id
 * kind, selected order and the last known coordinates. Use-case flows are turned into LiveData and
 * observed against the view lifecycle, with handler objects that receive this fragment and call
 * back into its public methods. initView builds the bottom sheets and the adapter listener, each
 * resume reloads the list, and the timer's broadcast receiver is registered only between onStart
 * and onStop.
 */
package deliveryman.indopaket.android.ui.pickup

import android.app.Activity
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.asLiveData
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.dialogs.BaseConfirmationDialog
import app.dialogs.CallerDialog
import app.dialogs.CallerDialogListener
import app.dialogs.CancelableDialogListener
import app.dialogs.DialogListAdapter
import app.model.Order
import app.ui.BaseLocationActivity as BaseActivity
import app.ui.ClickAction
import app.ui.DividerItemDecoration
import binding.AllocatingSearchFilterBinding
import binding.BottomSheetPickupCancelMenuBinding
import binding.FragmentHomeActivityPickupBinding
import binding.PickupSearchBinding
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import deliveryman.indopaket.android.R
import deliveryman.indopaket.android.ui.base.QrCodeActivity
import deliveryman.indopaket.android.ui.home.HomeActivity
import deliveryman.indopaket.android.ui.home.HomeBaseFragment
import deliveryman.indopaket.android.ui.home.activity.HomeActivityFragment
import deliveryman.indopaket.android.ui.pickup.confirmation.PickupConfirmationActivity
import model.IdKind
import model.NavigationApp
import model.NavigationApps
import model.navigationApp
import org.koin.androidx.viewmodel.ext.android.viewModel
import pickup.PickupOrderClickListener as IdKindClickListener
import pickup.AllocationReturnHandler as PickupCancelHandler
import pickup.PickupConfirmHandler
import pickup.PickupDetailHandler
import pickup.PickupListHandler
import pickup.PickupOrderActionListener
import pickup.PickupOrderAdapter
import pickup.PickupOrderTimer
import pickup.PickupReadyHandler
import pickup.PickupRefreshListener
import pickup.PickupRunnable
import pickup.PickupViewModel
import timber.log.Timber
import app.textinput.endicon.DelegatingClickListener
import android.content.ActivityNotFoundException

/**
 * Most work starts in initView; the public members are what the pickup handler and runnable
 * classes call back into.
 */
class PickupOrderFragment : HomeBaseFragment<FragmentHomeActivityPickupBinding>() {

    /**
     * Built in initView, so it is null until then, which is why onStart and onStop reach it with a
     * safe call.
     */
    private var timer: PickupOrderTimer? = null
    /**
     * Inflated once in initView and cleared in onDestroyView; onCancelMenuClick reads it with a
     * safe call so a cleared binding does nothing.
     */
    private var cancelMenuBinding: BottomSheetPickupCancelMenuBinding? = null
    var cancelBottomSheet: BottomSheetDialog? = null
    private var orderListBinding: AllocatingSearchFilterBinding? = null
    var orderListBottomSheet: BottomSheetDialog? = null
    val viewModel: PickupViewModel by viewModel()
    val pickupAdapter: PickupOrderAdapter = PickupOrderAdapter()
    /**
     * Makes the next reload keep the query and id kind set by a QR scan. For example, a scan
     * returning X sets searchQuery to X and this flag to true; reloadPickupOrders then skips the
     * reset, clears the flag and requests the list for X.
     */
    private var skipRefresh: Boolean = false

    override fun getBindingInflater(): (
        LayoutInflater,
        ViewGroup?,
        Boolean
    ) -> FragmentHomeActivityPickupBinding =
        FragmentHomeActivityPickupBinding::inflate

    /**
     * Launchers are created as property initializers because registerForActivityResult must be
     * called before the fragment is started.
     */
    private val confirmationLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        if (
            it.resultCode == Activity.RESULT_OK
        )
            // Only an OK result reloads; a cancelled confirmation screen leaves the current list
            // as it is.
            reloadPickupOrders()
    }

    val successLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        PickupRefreshListener(this)
    )

    private val qrCodeLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // When the result has no data or no QR extra, neither the query nor the flag changes,
            // so the next reload resets the search as usual.
            result.data?.getStringExtra(QrCodeActivity.EXTRA_DATA_QR_CODE)?.let { id ->
                viewModel.searchQuery = id
                skipRefresh = true
            }
        }
    }

    override fun initView() {
        // Inflated with attachToRoot false because the view becomes the bottom sheet's content,
        // not part of the fragment layout.
        cancelMenuBinding = BottomSheetPickupCancelMenuBinding.inflate(
            layoutInflater,
            binding!!.root,
            false
        )
        cancelMenuBinding!!.clSubmitCancellation.setOnClickListener(DelegatingClickListener(9, this))
        cancelMenuBinding!!.clReturnToAllocation.setOnClickListener { handleReturnToAllocation() }
        cancelBottomSheet = BottomSheetDialog(
            requireContext(),
            R.style.Theme_Indopaket_BottomSheet
        ).also {
            it.setContentView(cancelMenuBinding!!.root)
            it.dismissWithAnimation = true
            it.setCanceledOnTouchOutside(true)
        }

        // Captured once so the id kind click listener receives a non-null binding.
        val pickupBinding = binding!!
        orderListBinding = AllocatingSearchFilterBinding.inflate(
            layoutInflater,
            pickupBinding.root,
            false
        )
        val dialogListAdapter = DialogListAdapter()
        orderListBinding?.apply {
            recyclerView.adapter = dialogListAdapter
            recyclerView.layoutManager = LinearLayoutManager(requireContext())
            recyclerView.addItemDecoration(
                DividerItemDecoration(
                    0,
                    requireContext(),
                    ContextCompat.getDrawable(requireContext(), R.drawable.bg_img_divider)
                )
            )
            dialogListAdapter.clickListener = IdKindClickListener(pickupBinding, this@PickupOrderFragment)
            // The sheet offers every IdKind constant in declaration order.
            dialogListAdapter.setItems(IdKind.values().toList())
            closeIcon.setOnClickListener {
                orderListBottomSheet?.dismiss()
            }
        }
        orderListBottomSheet = BottomSheetDialog(
            requireContext(),
            R.style.Theme_Indopaket_BottomSheet
        ).also {
            it.setContentView(orderListBinding!!.root)
            it.dismissWithAnimation = true
            it.setCanceledOnTouchOutside(true)
        }

        // Pull-to-refresh and the successLauncher result use the same listener type.
        binding!!.swipeRefreshLayout.setOnRefreshListener(PickupRefreshListener(this))

        // Row callbacks pass adapter positions that index straight into pickupAdapter.orders, so
        // they must match the list currently shown.
        pickupAdapter.clickListener = object : PickupOrderActionListener {

            override fun bindItemView(view: View) {
                val bind = PickupSearchBinding.bind(view)
                val orderText = view.context.resources.getString(R.string.pickup_order)
                // With three orders loaded the header reads the pickup_order label followed by
                // "(3)".
                bind.pickupOrderText.text = String.format("%s (%s)", orderText, pickupAdapter.orders.size)
                bind.searchField.apply {
                    when {
                        // With no active query the field is emptied; in both cases setText below
                        // leaves it showing the query, or an empty string when there is none.
                        !viewModel.searchQuery.isNullOrEmpty() -> Unit
                        else -> text = null
                    }
                    bind.searchByText.text = viewModel.idType.toString()
                    // The hint names the current id kind so the user knows what the typed value is
                    // matched against.
                    hint = getString(
                        R.string.order_search_hint,
                        viewModel.idType.toString()
                    )
                    setText(viewModel.searchQuery ?: "")
                }
            }

            override fun onDismiss() {
                // Reopens the id kind sheet; onSearchByClick routes here too.
                orderListBottomSheet?.show()
            }

            override fun onScanClick() {
                val intent = Intent(requireContext(), QrCodeActivity::class.java)
                intent.putExtra("extra_title", "Scan Pesanan")
                // The scanned value arrives in qrCodeLauncher's callback and becomes the next
                // search query.
                qrCodeLauncher.launch(intent)
            }

            override fun onItemClick(position: Int) {
                // Opening an order first goes through the GPS and location check in
                // validateDriverLocation.
                validateDriverLocation(pickupAdapter.orders[position])
            }

            override fun onContactClick(position: Int) {
                val callerDialog = CallerDialog(requireContext())
                callerDialog.listener = object : CallerDialogListener {
                    override fun onWhatsAppClicked() {
                        openWhatsApp(pickupAdapter.orders[position].pickupWhatsappMessageUrl)
                        callerDialog.dismiss()
                        // Each contact choice dismisses the dialog and reports a tracking event
                        // naming the channel used.
                        viewModel.observeTrackingStatus("click whatsapp from pickup")
                        Timber.d("click whatsapp from pickup")
                    }

                    override fun onCellularClicked() {
                        callPhone(pickupAdapter.orders[position].pickupPhoneNumber)
                        callerDialog.dismiss()
                        viewModel.observeTrackingStatus("click native call from pickup")
                        Timber.d("click native call from pickup")
                    }
                }
                callerDialog.show()
            }

            override fun getOrderConfigs() = viewModel.orderConfigs

            override fun openDirection(position: Int) {
                Timber.d("onclick direction")
                // Both coordinates must be present to start navigation.
                if (pickupAdapter.orders[position].pickupLatitude != null &&
                    pickupAdapter.orders[position].pickupLongitude != null
                ) {
                    viewModel.userInfoUseCase.getUserInfo()
                        .asLiveData()
                        .observe(viewLifecycleOwner) { userInfo ->
                            val appKey = userInfo?.navigationApp ?: NavigationApp.Default.key
                            val navigationApp = NavigationApps.byKey[appKey] ?: NavigationApp.Default
                            this@PickupOrderFragment.openMapsDirection(
                                pickupAdapter.orders[position].pickupLatitude.toString(),
                                pickupAdapter.orders[position].pickupLongitude.toString(),
                                navigationApp.packageName()
                            )
                        }
                } else {
                    val dialog = BaseConfirmationDialog(requireContext())
                    dialog.setLabels(
                        R.string.dialog_no_location_title,
                        R.string.dialog_no_location_message,
                        R.string.btn_close
                    )
                    dialog.listener = object : CancelableDialogListener {
                        override fun onConfirm() {
                            dialog.dismiss()
                        }
                    }
                }
                // The tracking event is sent whether or not the order had coordinates.
                viewModel.observeTrackingStatus("click direction from pickup")
                Timber.d("click direction from pickup")
            }

            override fun onLoadMore() {}

            override fun onClick(t: Order, position: Int, action: ClickAction?) {
            }

            override fun onCancelMenuClick(position: Int) {
                // Stored so cancelPickup, which runs later from the bottom sheet, knows which
                // order to cancel.
                viewModel.selectedOrder = pickupAdapter.orders[position]
                cancelBottomSheet!!.show()
                val order = pickupAdapter.orders[position]
                cancelMenuBinding?.let { menuBinding ->
                    val isReadyToDeliver = order.orderStatus == "READY_TO_DELIVER"
                    menuBinding.clReturnToAllocation.isEnabled = !isReadyToDeliver
                    val disabledColor = R.color.colorBlack40
                    menuBinding.tvReturnToAllocation.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            if (isReadyToDeliver) R.color.colorBlack40 else R.color.colorBlack70
                        )
                    )
                    // Cancellation is allowed for order types or channels listed in remote config
                    val orderTypesJson = FirebaseRemoteConfig.getInstance().getString("pickup_cancel_order_type")
                    // Each remote config value is parsed by Gson as a JSON array of strings;
                    // cancellation is enabled when either the order type or the order channel is
                    // listed. For example, a type list holding A and an order of type A enables it
                    // even if its channel is absent.
                    val cancelOrderTypes: List<String> =
                        Gson().fromJson(orderTypesJson, object : TypeToken<List<String>>() {}.type)
                    val isCancelableType = cancelOrderTypes.contains(order.orderType)
                    val channelsJson = FirebaseRemoteConfig.getInstance().getString("pickup_cancel_channel_order")
                    val cancelChannels: List<String> =
                        Gson().fromJson(channelsJson, object : TypeToken<List<String>>() {}.type)
                    val isCancelableChannel = cancelChannels.contains(order.channelOrder)
                    val canSubmitCancellation = isCancelableType || isCancelableChannel
                    menuBinding.clSubmitCancellation.isEnabled = canSubmitCancellation
                    menuBinding.tvSubmitCancellation.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            if (canSubmitCancellation) R.color.colorBlack70 else disabledColor
                        )
                    )
                }
            }

            // The cancel and return row actions open the same menu; which action runs is chosen
            // inside the sheet.
            override fun onCancelPickupClick(position: Int) = onCancelMenuClick(position)

            override fun onReturnAllocationClick(position: Int) = onCancelMenuClick(position)

            override fun onPickupClick(position: Int) = onItemClick(position)

            override fun onDetailClick(position: Int) = openDirection(position)

            override fun onSearchByClick() = onDismiss()

            // A search clears the visible list, stores the query for later reloads, hides the
            // keyboard and forces a fresh request filtered by the id.
            override fun onSearch(salesOrderId: String) {
                binding!!.listEmptyView.visibility = View.GONE
                pickupAdapter.orders.clear()
                viewModel.searchQuery = salesOrderId
                (requireActivity() as BaseActivity<*>).hideKeyboard()
                getPickupOrderList(true, salesOrderId)
            }
        }
        binding!!.rvPickup.apply {
            setHasFixedSize(true)
            adapter = pickupAdapter
            itemAnimator = null
        }
        timer = PickupOrderTimer(requireContext(), pickupAdapter)
        // Posts with a 500 ms delay on the current thread's looper; Looper.myLooper() is non-null
        // only on a looper thread.
        Handler(Looper.myLooper()!!).postDelayed(PickupRunnable(this, 0), 500)
        // Location updates are followed only when the host is HomeActivity; a null location clears
        // the stored coordinates, so later location checks and the confirmation screen see no
        // position.
        if (activity is HomeActivity) {
            (activity as HomeActivity).homeViewModel.locationLiveData.observe(this) {
                viewModel.apply {
                    if (it != null) {
                        latitude = it.latitude
                        longitude = it.longitude
                    } else {
                        latitude = null
                        longitude = null
                    }
                }
            }
        }
    }

    /**
     * The sheet is dismissed before the request so the result handler works on a closed menu.
     */
    private fun handleSubmitCancellation() {
        cancelBottomSheet?.dismiss()
        cancelPickup()
    }

    /**
     * Like submission, this cancels the order stored in selectedOrder by onCancelMenuClick.
     */
    private fun handleReturnToAllocation() {
        cancelBottomSheet?.dismiss()
        cancelPickup()
    }

    override fun onDestroyView() {
        cancelMenuBinding = null
        super.onDestroyView()
    }

    /**
     * The list is requested again on every resume, including the first.
     */
    override fun onResume() {
        super.onResume()
        reloadPickupOrders()
        Handler(Looper.myLooper()!!).postDelayed(PickupRunnable(this, 1), 500)
    }

    /**
     * Registration here and removal in onStop keep the countdown receiver active only while the
     * fragment is started.
     */
    override fun onStart() {
        super.onStart()
        timer?.apply {
            LocalBroadcastManager.getInstance(context).registerReceiver(
                clockReceiver,
                IntentFilter("TIMER")
            )
        }
    }

    override fun onStop() {
        super.onStop()
        timer?.apply {
            LocalBroadcastManager.getInstance(context).unregisterReceiver(clockReceiver)
        }
    }

    /**
     * The id kind's API name and the optional sales order id form the request; PickupListHandler
     * handles each emission until the view is destroyed.
     */
    fun getPickupOrderList(forceRefresh: Boolean, salesOrderId: String? = null) {
        viewModel.orderUseCase.getPickupOrderList(
            viewModel.idType.apiName(),
            salesOrderId,
            forceRefresh
        )
            .asLiveData()
            .observe(viewLifecycleOwner, PickupListHandler(this))
    }

    /**
     * Clears the list, resets or keeps the search depending on skipRefresh, then starts both the
     * list request and the pickup detail request.
     */
    fun reloadPickupOrders() {
        binding!!.apply {
            listEmptyView.visibility = View.GONE
            pickupAdapter.orders.clear()
            if (!skipRefresh) {
                viewModel.apply {
                    searchQuery = null
                    // The first IdKind constant serves as the default id kind.
                    idType = IdKind.values().first()
                }
            }
            skipRefresh = false
        }
        Handler(Looper.myLooper()!!).postDelayed(PickupRunnable(this, 2), 500)
        // Uses the query left in the view model, so a kept QR value filters this request.
        getPickupOrderList(true, viewModel.searchQuery)
        viewModel.orderUseCase.getPickupOrders()
            .asLiveData()
            .observe(viewLifecycleOwner, PickupDetailHandler(this))
    }

    private fun callPhone(phoneNumber: String?) {
        // Null numbers and the "-" placeholder are ignored; ACTION_DIAL only opens the dialer with
        // the number filled in and places no call itself.
        if (phoneNumber != null && phoneNumber != "-") {
            val intent = Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", phoneNumber, null))
            startActivity(intent)
        }
    }

    fun cancelPickup() {
        // Cancels whichever order onCancelMenuClick last stored; with none stored the id passed is
        // null.
        viewModel.orderProcessUseCase.cancelPickupOrder(viewModel.selectedOrder?.orderId, null)
            .asLiveData()
            .observe(viewLifecycleOwner, PickupCancelHandler(this))
    }

    fun confirmReadyToDeliver(order: Order) {
        // PickupConfirmHandler receives the order so it can continue the flow for that order.
        viewModel.orderProcessUseCase.markReady(order.orderId)
            .asLiveData()
            .observe(viewLifecycleOwner, PickupConfirmHandler(this, order))
    }

    /**
     * The order and the driver position are passed as JSON strings; missing coordinates are sent
     * as 0.0, so a null latitude with longitude 5.0 becomes LatLng(0.0, 5.0).
     */
    fun openPickupConfirmationActivity(order: Order?) {
        val intent = Intent(activity, PickupConfirmationActivity::class.java).apply {
            putExtra("pickupOrderDetail", Gson().toJson(order))
            putExtra(
                "pickupLatLng",
                Gson().toJson(
                    LatLng(
                        viewModel.latitude ?: 0.0,
                        viewModel.longitude ?: 0.0
                    )
                )
            )
        }
        confirmationLauncher.launch(intent)
    }

    /**
     * Throws ClassCastException if the parent fragment is not a HomeActivityFragment.
     */
    fun setTitleTab() {
        (parentFragment as HomeActivityFragment).updateTabTitle()
    }

    /**
     * With GPS off nothing is requested; otherwise the server check for this order runs with the
     * current coordinates, which may be null, and PickupReadyHandler decides what follows.
     */
    private fun validateDriverLocation(order: Order) {
        if (isGpsEnabled()) {
            viewModel.orderProcessUseCase.checkLocation(
                viewModel.latitude,
                viewModel.longitude,
                null,
                "pickup",
                order.orderId
            )
                .asLiveData()
                .observe(viewLifecycleOwner, PickupReadyHandler(this, order))
        }
    }

    /** The timer that feeds the rows' countdowns, under the name the timer runnables read. */
    val timerReceiver: PickupOrderTimer?
        get() = timer

    /** Whether the device's GPS is on; false while the fragment has no location-aware host. */
    fun isGpsEnabled(): Boolean = (activity as? BaseActivity<*>)?.isGpsEnabled() ?: false

    private fun openWhatsApp(url: String?) = openLink(url)

    /**
     * Starts turn-by-turn navigation to the coordinates in the given navigation app; nothing
     * happens when no installed app handles it.
     */
    private fun openMapsDirection(latitude: String, longitude: String, packageName: String) {
        // For latitude 1.5 and longitude 2.5 the URI is google.navigation:q=1.5,2.5, and
        // setPackage limits the intent to the chosen app.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("google.navigation:q=$latitude,$longitude"))
        intent.setPackage(packageName)
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Timber.d("no navigation app for $packageName")
        }
    }

    companion object {

        const val DEFAULT_FLAG: Int = 0
    }
}
