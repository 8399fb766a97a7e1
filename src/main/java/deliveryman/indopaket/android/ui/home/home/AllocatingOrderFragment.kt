/*
 * Runs the order-allocation home screen, which combines a Google map of pooled orders and stores
 * with a paged, selectable order list in a bottom sheet, plus a cart for booking the selected
 * orders. Lifecycle hooks drive the flow: initView builds the views, adapter, dialogs and timer,
 * and onStart rebinds the repository observers, checks permissions and registers the broadcast
 * receivers that onStop removes again. Each TIMER broadcast makes drawMarker rebuild every map
 * marker from mOrderList. Selection is tracked in three places that must stay in step: the adapter
 * row flags, the mOrderList flags and the view model's selectedOrderIds, whose size the cart
 * shows.
 */
package deliveryman.indopaket.android.ui.home.home

import app.ui.callbacks.ClickDispatcher as ClickAction
import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.location.Location
import android.os.Build
import android.os.RemoteException
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.messaging.FirebaseMessaging
import app.ui.BaseLocationActivity as BaseActivity
import common.CartDelegate
import app.ui.DividerItemDecoration as DividerDecoration
import app.ui.BaseViewHolder
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.RuntimeRemoteException
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import timber.log.Timber
import app.orders.OrderBindingHandler as HomeDataHandler
import deliveryman.indopaket.android.ui.home.home.AllocatingOrderCallback as OrderListCallback
import app.ui.OrderMarkerView
import completions.TopicListener
import binding.AllocatingSearchFilterBinding
import databinding.FragmentHomeBinding
import binding.OrderBatchBinding
import deliveryman.indopaket.android.R
import deliveryman.indopaket.android.ui.base.QrCodeActivity
import deliveryman.indopaket.android.ui.home.HomeActivity
import deliveryman.indopaket.android.ui.home.HomeBaseFragment
import deliveryman.indopaket.android.ui.order.NextOrderActivity
import deliveryman.indopaket.android.utils.MyFirebaseMessagingReceiver
import app.dialogs.BaseConfirmationDialog
import app.dialogs.DialogListAdapter as BaseFilterListAdapter
import app.dialogs.ConfirmationDialog
import app.dialogs.ActionCallback as ConfirmationListener
import app.dialogs.FilterDialog
import app.dialogs.FilterSelectionListener
import app.textinput.endicon.DelegatingClickListener2 as ClickHandler
import app.textinput.endicon.DelegatingClickListener as ViewClickHandler
import lambdas.MapLoadedCallback
import listeners.LocationClickListener
import app.ui.listeners.PermissionDialogListener
import app.model.Order
import app.model.OrderConfigs
import app.model.AllocatingFilter as SelectableFilter
import app.model.UserInfo
import app.model.displayCustomerName
import app.model.elapsedSeconds
import app.model.isStorePickup
import app.model.location
import app.model.name
import app.model.phoneNumber
import com.google.android.gms.maps.CameraUpdate
import app.orders.AllocatingOrderViewModel
import app.orders.OrderAdapter
import app.orders.OrderItemClickListener
import app.orders.OrderRowListener
import app.orders.OrderSubmitHandler
import app.orders.ProfileEditClickListener
import app.orders.ProfileHandler
import app.orders.TimerController
import app.orders.UserInfoHandler
import org.koin.androidx.viewmodel.ext.android.viewModel
import model.IdKind
import tasks.TokenListener
import java.util.Calendar
import java.util.Locale

/**
 * Acts as the map's ready callback and as its marker, my-location-button and my-location click
 * listener, all registered in onMapReady.
 */
class AllocatingOrderFragment : HomeBaseFragment<FragmentHomeBinding>(),
    OnMapReadyCallback,
    GoogleMap.OnMyLocationButtonClickListener,
    GoogleMap.OnMarkerClickListener,
    GoogleMap.OnMyLocationClickListener {

    /**
     * Holds the state that outlives a single observer: the page, the search keyword and query
     * type, the filters, the selected ids and the order metadata.
     */
    val viewModel: AllocatingOrderViewModel by viewModel()

    /**
     * Stays null until onMapReady runs, so every map call below is guarded and quietly does
     * nothing before then.
     */
    private var googleMap: GoogleMap? = null
    /**
     * Hosts the search-type list inflated in initView and is shown by onSearchTypeClick.
     */
    private var bottomSheetDialog: BottomSheetDialog? = null

    private var searchFilterBinding: AllocatingSearchFilterBinding? = null

    /**
     * Is registered on the local FIREBASE action in onStart and unregistered in onStop, and is
     * handed the view model in initView.
     */
    private var messagingReceiver: MyFirebaseMessagingReceiver? = null

    /**
     * Is the list drawMarker and drawStoreMarker read, and onMarkerClick treats it as
     * index-aligned with orderAdapter.items. It is created in initView, so it must not be read
     * before that runs.
     */
    lateinit var mOrderList: ArrayList<Order>

    /**
     * Is built in initView over orderAdapter, and its receiver is registered for TIMER in onStart
     * and unregistered in onStop.
     */
    @JvmField var timerController: TimerController? = null

    companion object {

        const val ERROR_CODE_PLACEHOLDER = 0

        @JvmField
        val initMarker = 0
    }

    @SuppressLint("MissingPermission")
    fun centerOnLocation() {
        val location = (activity as HomeActivity).locationService?.lastLocation

        if (location != null) {
            // Uses zoom 16.5 with zero tilt and zero bearing, so the map faces north and looks
            // straight down at street level.
            val position = CameraPosition(
                LatLng(
                    location.latitude,
                    location.longitude
                ),
                16.5f,
                0f,
                0f
            )
            googleMap?.let { map ->
                val cameraUpdate = try {
                    CameraUpdateFactory.newCameraPosition(position)
                } catch (e: RemoteException) {
                    // Wraps the checked RemoteException in the unchecked RuntimeRemoteException so
                    // the failure still surfaces; the same pattern recurs around every map call
                    // below.
                    throw RuntimeRemoteException(e)
                }
                try {
                    map.animateCamera(cameraUpdate)
                } catch (e: RemoteException) {
                    throw RuntimeRemoteException(e)
                }
            }
        }

        googleMap?.let { map ->
            try {
                map.isMyLocationEnabled = true
            } catch (e: RemoteException) {
                throw RuntimeRemoteException(e)
            }
        }
    }

    /**
     * Books every id in selectedOrderIds and passes each emission of the use-case flow to
     * OrderSubmitHandler, observed for as long as the view lives.
     */
    fun bookOrder() {
        val handler = OrderSubmitHandler(this)
        // Takes the selected ids as they are at this moment; the cart's confirm button is the path
        // that reaches this call.
        viewModel.orderProcessUseCase.bookOrders(viewModel.selectedOrderIds).asLiveData()
            .observe(viewLifecycleOwner) { handler(it) }
    }

    /**
     * Fetches a page of the pool for the keyword, or with no keyword when it is null, and sends
     * each resource state to AllocatingOrderCallback.
     */
    fun getOrderList(keyword: String? = null) {
        // Drops the selection only on a fresh first-page load, so ids picked on earlier pages
        // survive when onLoadMore fetches later ones.
        if (viewModel.page == 0) {
            viewModel.selectedOrderIds.clear()
        }

        // Resets the view model's config map before each fetch.
        viewModel.config = emptyMap()

        // Adds a new observer on every call, each tied to the view lifecycle.
        viewModel.getOrderList(keyword).observe(viewLifecycleOwner) { resource ->
            val callback = OrderListCallback(this)
            // Dispatches on the status enum's position: 0 is success with the data, 1 is an error
            // with its message, 2 is loading and 3 is an expired session. Any other position is
            // ignored.
            when (resource.status.ordinal) {
                0 -> callback.success(resource.data)
                1 -> callback.onError(resource.message)
                2 -> callback.onLoading()
                3 -> callback.showSessionExpired()
            }
        }
    }

    /**
     * Runs from onStart. It resets the list and search state to a first-page view, then subscribes
     * afresh to home data, user info and the profile.
     */
    fun bindObservers() {
        // Removes the observers left by the previous onStart, so repeated start and stop cycles do
        // not stack handlers that each process the same emissions.
        observedLiveData.forEach { it.removeObservers(viewLifecycleOwner) }
        observedLiveData.clear()
        with(viewModel) {
            // Writes the current count first but hides the cart, which the selection handlers show
            // again once an order is picked.
            binding.cvCart.setCount(selectedOrderIds.size)
            binding.cvCart.visibility = View.GONE
            binding.viewBottomSheet.listEmptyView.visibility = View.GONE

            // clear state
            orderAdapter.items.clear()
            page = 0
            searchKeyword = null
            // Resets the search type to the first IdKind constant, which is also the first row of
            // the search-type list.
            searchQuery = IdKind.values().first()
            loadedItems.clear()

            val homeDataHandler = HomeDataHandler(this@AllocatingOrderFragment)
            homeRepository.getHomeData().asLiveData()
                .also { observedLiveData.add(it) }
                .observe(viewLifecycleOwner) { homeDataHandler(it) }

            val userInfoHandler = UserInfoHandler(this@AllocatingOrderFragment)
            userRepository.getUserInfo().asLiveData()
                .also { observedLiveData.add(it) }
                .observe(viewLifecycleOwner) { userInfoHandler(it) }

            val profileHandler = ProfileHandler(this@AllocatingOrderFragment)
            homeRepository.getProfile().asLiveData()
                .also { observedLiveData.add(it) }
                .observe(viewLifecycleOwner) { profileHandler(it) }
        }
    }

    /**
     * Records every LiveData that bindObservers subscribes to, so the next call can detach them.
     */
    private val observedLiveData = mutableListOf<LiveData<*>>()

    /**
     * Shares one adapter instance across the list, the timer controller, marker clicks and the
     * selection handlers.
     */
    private val orderAdapter = OrderAdapter()

    /**
     * Rebuilds the map markers on each TIMER broadcast; the "clock" extra falls back to -1 when
     * the intent carries none.
     */
    private val timerReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val time = intent.getIntExtra("clock", -1)

            Timber.d("map timer $time")

            drawMarker(time)
        }
    }

    /**
     * Reloads the pool when the location prompt closes, whatever the user answered, and then asks
     * for notification permission where Android 13 or later needs it.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            getOrderList()
            // Asked again once the location request is over, as a request made while it runs is refused.
            if (Build.VERSION.SDK_INT >= 33 &&
                ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED
            ) {
                requireActivity().requestPermissions(arrayOf(Manifest.permission.POST_NOTIFICATIONS), 11500)
            }
        }
    private val qrLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // A scanned code (the scanner's "extra_data") searches the pool by AWB id from page 0,
            // as CallbackDispatcher's order-pool branch does; without one the list reloads.
            val code = if (it.resultCode == Activity.RESULT_OK) it.data?.getStringExtra("extra_data") else null
            if (code != null) {
                viewModel.searchQuery = IdKind.AWB_ID
                viewModel.searchKeyword = code
                viewModel.page = 0
            } else if (it.resultCode == Activity.RESULT_OK) {
                showToast("Kode Tidak Terdeteksi oleh Sistem")
            }
            getOrderList(viewModel.searchKeyword)
        }

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentHomeBinding = FragmentHomeBinding::inflate

    /**
     * Builds the views once per view creation. It sets up the search-type sheet, the cart, the map
     * request, the row listener, the bottom-sheet behaviour and the timer.
     */
    override fun initView() {

        // Inflates the layout that becomes the bottom-sheet dialog's content further down.
        searchFilterBinding = AllocatingSearchFilterBinding.inflate(layoutInflater, binding.root)
        val adapter = BaseFilterListAdapter()

        searchFilterBinding?.let { filterBinding ->
            filterBinding.rvSearchType.let {
                it.adapter = adapter

                it.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)

                val drawable = ContextCompat.getDrawable(requireContext(), R.drawable.bg_img_divider)

                // Draws the divider drawable between the search-type rows; the list holds one row
                // for each IdKind constant.
                it.addItemDecoration(DividerDecoration(0, requireContext(), drawable))

                adapter.listener = OrderItemClickListener(binding, this)

                adapter.setItems(IdKind.values().toList())
            }
        }

        // Is not shown here; onSearchTypeClick opens it. A touch outside it closes it.
        bottomSheetDialog = BottomSheetDialog(requireContext(), R.style.Theme_Indopaket_BottomSheet).apply {
            setContentView(searchFilterBinding!!.root)

            dismissWithAnimation = true
            setCanceledOnTouchOutside(true)
        }

        // Gives the receiver the same view model the screen uses, so pushed messages act on the
        // screen's state.
        messagingReceiver = MyFirebaseMessagingReceiver().also {
            it.viewModel = viewModel
        }

        mOrderList = ArrayList()

        (childFragmentManager.findFragmentById(R.id.map_fragment) as? SupportMapFragment)?.getMapAsync(this)

        (activity as HomeActivity).applyStatusBarColor(R.color.colorPrimary30)

        // Forwards the list's row-listener calls to the handlers defined below. setQuantity
        // selects and setPaymentMethod unselects the row at the given index, setNote searches,
        // onCancel scans, onRefresh opens filters, clearSelection opens the search-type sheet,
        // onRemove opens next orders and onDismiss loads more.
        val orderHandler = object : OrderRowListener {

            override fun bindItemView(itemView: View) = bindBatchHeader(itemView)

            override fun setQuantity(quantity: Int) = onOrderSelected(quantity)

            override fun setPaymentMethod(paymentMethod: Int) = onOrderUnselected(paymentMethod)

            override fun setNote(note: String) = onSearch(note)

            override fun onCancel() = onScanClick()

            override fun onRefresh() = onFilterClick()

            override fun clearSelection() = onSearchTypeClick()

            override fun onRemove() = onNextOrderClick()

            override fun getOrder(): OrderConfigs? = getOrderConfigs()

            override fun onDismiss() = onLoadMore()

            // Fills the batch header with the order count, the time slot, the next-slot total, the
            // search field and the filter state.
            override fun bindBatchHeader(view: View) {
                OrderBatchBinding.bind(view).apply {
                    binding.layoutSearch = this
                    val currentOrder = String.format("%s (%s)", getString(R.string.current_order), viewModel.currentOrderCount)
                    tvBatchTitle.text = currentOrder

                    tvOderAmount.text = getString(R.string.order_amount, viewModel.currentOrderCount)

                    // Formats the slot from the start and end hours of the day. For example, 08:30
                    // to 12:00 gives "8.00 - 12.00". With either date missing, the fixed "00.00 -
                    // 00.00" is shown.
                    val txSlot = String.format(
                        "%s %s",
                        requireContext().getString(
                            R.string.order_time
                        ),
                        viewModel.run {
                            if (slotStartDate != null && slotEndDate != null) {
                                val calendarStart = Calendar.getInstance()
                                val calendarEnd = Calendar.getInstance()
                                calendarStart.time = slotStartDate!!
                                calendarEnd.time = slotEndDate!!

                                String.format("%d.00 - %s.00", calendarStart.get(Calendar.HOUR_OF_DAY), calendarEnd.get(Calendar.HOUR_OF_DAY))
                            } else {
                                "00.00 - 00.00"
                            }
                        }
                    )

                    tvOderSlotTitle.text = txSlot

                    val query = viewModel.searchKeyword
                    if (!query.isNullOrEmpty()) {
                        // Replaces the count title with the search-result label whenever a keyword
                        // is active.
                        tvBatchTitle.text = requireContext().getString(R.string.order_search_result_label)
                    }

                    // Reads the metadata value as a Double and truncates it, so 5.0 shows as
                    // "(5)". A missing key shows "(0)".
                    val totalNextOrder = String.format(
                        Locale("ID"),
                        "%s (%d)",
                        requireContext().getString(R.string.next_order),
                        viewModel.run {
                            if (orderMeta["totalNextSlotOrder"] != null) {
                                orderMeta["totalNextSlotOrder"] as Double
                            } else {
                                0.0
                            }
                        }.toInt()
                    )
                    tvNextOrderTitle.apply {
                        text = totalNextOrder
                        // Hides the next-order title while a search is active.
                        visibility = if (!query.isNullOrEmpty()) View.GONE else View.VISIBLE
                    }

                    // Clears the field when there is no keyword and otherwise writes the keyword
                    // in only when it differs, so the text being typed is not reset on every
                    // rebind.
                    edtOrderSearch.run {
                        if (query.isNullOrEmpty()) {
                            text = null
                        }
                        // A keyword set elsewhere (a scanned code) shows in the field.
                        if (!query.isNullOrEmpty() && text.toString() != query) {
                            setText(query)
                        }
                    }

                    // Marks the filter button active only when a filter is chosen and it differs
                    // from the first entry of the filter list. A null choice counts as inactive.
                    val isActive = viewModel.selectedFilter?.let { t -> viewModel.filters.firstOrNull() != t } ?: false

                    btnOrderFilter.isSelected = isActive

                    // Shows the search type's text in the total view and in the search hint.
                    tvOrderTotal.text = viewModel.searchQuery.toString()

                    edtOrderSearch.hint = getString(R.string.order_search_hint, viewModel.searchQuery.toString())
                }
            }

            override fun onSearchTypeClick() {
                bottomSheetDialog?.show()
            }

            override fun onScanClick() {
                // Opens the scanner with a title extra; the result returns through qrLauncher.
                val intent = Intent(requireContext(), QrCodeActivity::class.java).apply { putExtra("extra_title", "Scan Pesanan") }
                qrLauncher.launch(intent)
            }

            override fun getOrderConfigs(): OrderConfigs? = viewModel.orderConfigs

            // Clears the row flag and its id. It hides the cart only once no ids remain.
            override fun onOrderUnselected(i: Int) {
                orderAdapter.items[i].isSelected = false
                viewModel.selectedOrderIds.remove(orderAdapter.items[i].orderId)

                binding.cvCart.setCount(viewModel.selectedOrderIds.size)
                if (viewModel.selectedOrderIds.isEmpty()) {
                    binding.cvCart.visibility = View.GONE
                }
            }

            // Shows the cart on the first pick, before the id is added, because the empty check
            // must see the state from before this selection.
            override fun onOrderSelected(i: Int) {

                if (viewModel.selectedOrderIds.isEmpty()) {
                    binding.cvCart.visibility = View.VISIBLE
                }

                orderAdapter.items[i].isSelected = true
                viewModel.selectedOrderIds.add(orderAdapter.items[i].orderId)

                binding.cvCart.setCount(viewModel.selectedOrderIds.size)

                // Passes a label to the view model that names where the selection came from;
                // marker taps pass their own label.
                viewModel.observeTrackingStatus("select order from list")
                Timber.d("select order from list")
            }

            override fun onNextOrderClick() {
                getBaseActivity()?.let {
                    val intent = Intent(it, NextOrderActivity::class.java)
                    // Starts the next-order screen for a result on the host activity, not on this
                    // fragment.
                    ActivityCompat.startActivityForResult(it, intent, 13523, null)
                }
            }

            // Increments the page before comparing it with totalPages. For example, at page 2 of 3
            // it moves to page 3 and fetches nothing, since 3 < 3 is false.
            override fun onLoadMore() {
                viewModel.page += 1
                val hasMoreOrder = viewModel.page < viewModel.totalPages
                if (hasMoreOrder) {
                    getOrderList(viewModel.searchKeyword)
                }
            }

            // Ignores taps on the row body; rows change selection through the index-based
            // handlers.
            override fun onClick(t: Order, i: Int, source: BaseViewHolder<Order>) {
            }

            // Starts a keyword search from the first page and hides the keyboard; the host
            // activity must extend the base location activity for the cast to succeed.
            override fun onSearch(id: String) {
                binding.viewBottomSheet.listEmptyView.visibility = View.GONE
                viewModel.page = 0
                viewModel.searchKeyword = id
                (requireActivity() as BaseActivity<*>).hideKeyboard()
                getOrderList(id)
            }

            // Opens the filter dialog over the view model's filter list. Picking a filter stores
            // it and reloads from page 0 with the current keyword.
            override fun onFilterClick() {
                val orderFilterDialog = FilterDialog(
                    requireContext(),
                    viewModel.filters
                ).apply {
                    listener = object : FilterSelectionListener {
                        override fun onSelected(filter: SelectableFilter) = onFilterSelected(filter)

                        override fun onFilterSelected(t: SelectableFilter) {
                            this@AllocatingOrderFragment.binding.viewBottomSheet.listEmptyView.visibility = View.GONE
                            viewModel.selectedFilter = t
                            viewModel.page = 0
                            getOrderList(viewModel.searchKeyword)
                        }

                    }
                }

                with(orderFilterDialog) {
                    dialog.run {
                        show()
                        // Widens the dialog window to full width after show, because the window
                        // needs to exist before its layout can be set.
                        window!!.setLayout(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                    }
                    with(binding) {
                        // Hands the dialog to the click dispatchers for the close and apply
                        // buttons, each with its own code.
                        btnClose.setOnClickListener(ClickAction(4, orderFilterDialog))

                        btnApply.setOnClickListener(ClickHandler(6, orderFilterDialog))
                    }

                }
            }
        }

        orderAdapter.listener = orderHandler

        // Wires the header buttons, the order list, the bottom-sheet behaviour and the cart on the
        // main binding.
        with(binding) {
            ivNotification.setOnClickListener(ClickHandler(10, this@AllocatingOrderFragment))

            imvGps.setOnClickListener(ViewClickHandler(7, this@AllocatingOrderFragment))

            flStoreLocation.setOnClickListener(LocationClickListener(6, this@AllocatingOrderFragment))

            flRefreshOrder.setOnClickListener(ClickAction(6, this@AllocatingOrderFragment))

            viewBottomSheet.rvOrder.run {
                setHasFixedSize(true)
                this.adapter = orderAdapter

                // Has no item animator, so the frequent rebinds from timer ticks and selection
                // changes do not make rows flicker.
                itemAnimator = null
            }

            // Shrinks the GPS and store buttons while the sheet is dragged and grows them back
            // once it is collapsed. The sheet is marked activated only while it is fully expanded.
            val sheetBehavior = BottomSheetBehavior.from(viewBottomSheet.bottomSheet)
            val bottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onSlide(view: View, slideOffset: Float) {}

                override fun onStateChanged(view: View, i: Int) {
                    when (i) {
                        // dragging
                        1 -> {
                            imvGps.animate().scaleX(0f).scaleY(0f).setDuration(200).start()
                            flStoreLocation.animate().scaleX(0f).scaleY(0f).setDuration(200).start()

                            viewBottomSheet.bottomSheet.isActivated = false
                        }

                        // expanded
                        3 -> {
                            viewBottomSheet.bottomSheet.isActivated = true
                        }

                        // collapsed
                        4 -> {
                            imvGps.animate().scaleX(1f).scaleY(1f).setDuration(200).start()
                            flStoreLocation.animate().scaleX(1f).scaleY(1f).setDuration(200).start()
                        }

                        else -> {
                            viewBottomSheet.bottomSheet.isActivated = false
                        }
                    }
                }
            }

            sheetBehavior.addBottomSheetCallback(bottomSheetCallback)

            // The cart's checkout path opens a confirmation dialog; confirming closes it and calls
            // bookOrder, and cancelling only closes it.
            cvCart.setDelegate(
                object : CartDelegate {
                    override fun onCheckout() {
                        val orderConfirmationDialog = ConfirmationDialog(
                            requireContext()
                        )

                        orderConfirmationDialog.apply {
                            setContent(
                                R.string.dialog_order_title,
                                R.string.dialog_order_message,
                                R.string.btn_confirmation,
                                R.string.btn_cancel
                            )
                            listener = object : ConfirmationListener {
                                override fun onCancel() {
                                    orderConfirmationDialog.close()
                                }

                                override fun onConfirm() {
                                    orderConfirmationDialog.close()
                                    bookOrder()
                                }
                            }
                        }
                    }
                }
            )

            val movingCardSheetBehavior = BottomSheetBehavior.from(viewBottomSheet.bottomSheet)

            // half expanded
            movingCardSheetBehavior.state = 6
        }

        // Starts the controller over the shared adapter as soon as the view is built; onStart
        // starts it again on each start.
        timerController = TimerController(requireContext(), orderAdapter)
        timerController?.start()
    }

    /**
     * Restores the status bar colour that initView changed when the view is torn down.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        (activity as HomeActivity).applyStatusBarColor(R.color.colorFFF)
    }

    /**
     * Rebinds the observers on every start, then subscribes to location updates or asks for the
     * permission, and registers the FIREBASE and TIMER receivers.
     */
    override fun onStart() {
        super.onStart()

        bindObservers()

        if (hasLocationPermission()) {
            (activity as HomeActivity).locationService?.subscribeToLocationUpdates2()
        } else {
            requestLocationPermission()
        }

        timerController?.start()

        messagingReceiver?.also {
            LocalBroadcastManager.getInstance(requireContext()).registerReceiver(it, IntentFilter("FIREBASE"))
        }

        timerController?.run {
            LocalBroadcastManager.getInstance(context).registerReceiver(receiver, IntentFilter("TIMER"))
        }

        // Passing false registers the map timer receiver; onStop passes true to unregister it.
        toggleTimerReceiver(false)
    }

    /**
     * Unregisters the same three receivers that onStart registered, before calling super.
     */
    override fun onStop() {
        messagingReceiver?.also {
            LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(it)
        }

        timerController?.run {
            LocalBroadcastManager.getInstance(context).unregisterReceiver(receiver)
        }

        toggleTimerReceiver(true)

        super.onStop()
    }

    @Suppress("DEPRECATION")
    private fun drawMarker(time: Int) {
        googleMap?.let { map ->
            try {
                map.clear()
            } catch (e: RemoteException) {
                throw RuntimeRemoteException(e)
            }
        }

        if (mOrderList.isNotEmpty()) {
            mOrderList.forEach { order ->
                OrderMarkerView(requireContext()).apply {
                    setCustomerName(order.displayCustomerName)
                    setFallbackConfig(viewModel.orderConfigs)

                    setOrderAttribute(
                        if (!order.isStorePickup) {
                            // Lists only the flags that are set, joined with " | ". For example, a
                            // COD and bulky order gives the two strings with one separator. Store
                            // pickups and orders without flags get null.
                            val attribute = mutableListOf<String>().apply {
                                if (order.isCod) add(requireContext().getString(R.string.return_cod))
                                if (order.isBulky) add(
                                    requireContext().getString(
                                        R.string.return_bulk
                                    )
                                )
                                if (order.isOrderReturn) add(requireContext().getString(R.string.return_retur))
                            }

                            if (attribute.isNotEmpty()) {
                                buildString {
                                    attribute.forEachIndexed { index, s ->
                                        if (index == attribute.size - 1) append(s) else append("$s | ")
                                    }
                                }
                            } else {
                                null
                            }
                        } else {
                            null
                        }
                    )
                    setOrderType(order.orderType)
                    setChannelOrder(order.channelOrder)

                    // Set order icon
                    setServiceType(order.serviceType)
                    // Maps the known service-type strings to their icons; any other value uses the
                    // fixed resource id in the else branch.
                    val resId = when (order.serviceType) {
                        "REGULAR-PAKET" -> {
                            R.drawable.ic_show_regular_paket
                        }

                        "SAMEDAY" -> {
                            R.drawable.ic_show_sameday
                        }

                        "EXPRESS" -> {
                            R.drawable.ic_show_express
                        }

                        "EXPRESS-MULTIDROP" -> {
                            R.drawable.ic_show_express_multi
                        }

                        "REGULAR-SLOT" -> {
                            R.drawable.ic_show_regular_slot
                        }

                        "REGULAR" -> {
                            R.drawable.ic_show_regular
                        }

                        else -> {
                            2131231033
                        }
                    }

                    setIconOrder(resId)
                    setColorOderType(order.getServiceColor(requireContext()))

                    // Passes the order's elapsed seconds and the broadcast clock to the view, so
                    // the marker text changes on each tick.
                    setInterval(order.elapsedSeconds.toInt())

                    setOrderTime(time)
                    setMarkerSelected(order.isSelected)
                }.also { markerView ->
                    if (order.location != null) {
                        googleMap?.let { map ->
                            val options = MarkerOptions()
                            options.position(order.location!!)

                            // render the marker view into a bitmap
                            val rootView = markerView.rootView
                            // Measures and lays out the view against the full display size, then
                            // draws it on a bitmap of its measured size, because map markers
                            // accept only bitmap icons. The cast needs the context to be an
                            // Activity.
                            val metrics = DisplayMetrics()
                            (requireContext() as Activity).windowManager.defaultDisplay.getMetrics(metrics)
                            rootView.layoutParams = ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                            )
                            rootView.measure(metrics.widthPixels, metrics.heightPixels)
                            rootView.layout(0, 0, metrics.widthPixels, metrics.heightPixels)
                            rootView.buildDrawingCache()
                            val bitmap = Bitmap.createBitmap(
                                rootView.measuredWidth,
                                rootView.measuredHeight,
                                Bitmap.Config.ARGB_8888
                            )
                            rootView.draw(Canvas(bitmap))

                            val icon = try {
                                BitmapDescriptorFactory.fromBitmap(bitmap)
                            } catch (e: RemoteException) {
                                throw RuntimeRemoteException(e)
                            }
                            options.icon(icon)
                            // Centres the icon on the position, not on its bottom edge.
                            options.anchor(.5f, .5f)
                            map.addMarker(options)
                        }
                    }
                }
            }
        }

        // Adds a default pin for each parsed store. The store's latitude and longitude must not be
        // null, or the forced unwrap throws.
        val stores = viewModel.parseStoreList()
        if (stores.isNotEmpty()) {
            stores.forEach { store ->
                googleMap?.let { map ->
                    val options = MarkerOptions()
                    // keep the coordinates slightly inside the valid range
                    val storePosition = LatLng(
                        Math.max(-89.999, Math.min(89.999, store.latitude!!)),
                        Math.max(-179.999, Math.min(179.999, store.longitude!!))
                    )
                    options.position(storePosition)
                    val icon = try {
                        BitmapDescriptorFactory.defaultMarker()
                    } catch (e: RemoteException) {
                        throw RuntimeRemoteException(e)
                    }
                    options.icon(icon)
                    options.anchor(.5f, .5f)
                    map.addMarker(options)
                }
            }
        }
    }

    /**
     * Gathers the stores and the located orders into one bounds box and hands it to the map's
     * loaded callback, which the map runs once it has finished rendering.
     */
    fun drawStoreMarker() {
        val latLngBoundBuilder = LatLngBounds.builder()

        val stores = viewModel.parseStoreList()
        if (stores.isNotEmpty()) {
            stores.forEach { store ->
                val safeLatLng = LatLng(
                    Math.max(-89.999, Math.min(89.999, store.latitude!!)),
                    Math.max(-179.999, Math.min(179.999, store.longitude!!))
                )
                latLngBoundBuilder.include(safeLatLng)
            }
        }

        if (mOrderList.isNotEmpty()) {
            mOrderList.forEach { order ->
                order.location?.let { location -> latLngBoundBuilder.include(location) }
            }
        }

        val isStoreEmpty = stores.isEmpty()
        // Counts the order side as empty when no order has a location, even if the list itself has
        // items.
        val isOrderEmpty = mOrderList.all { it.location == null }

        // Returns before building, because LatLngBounds.Builder.build throws when no point was
        // included.
        if (isStoreEmpty && isOrderEmpty) return

        val latLngBound = latLngBoundBuilder.build()

        googleMap?.let { map ->
            try {
                map.setOnMapLoadedCallback(MapLoadedCallback(4, this, latLngBound))
            } catch (e: RemoteException) {
                throw RuntimeRemoteException(e)
            }
        }
    }

    /**
     * Requests the messaging token with TokenListener as the completion callback, and subscribes
     * this device to the cluster topic.
     */
    fun setupFirebaseCloudMessaging() {
        Timber.d("fcm start")

        val messaging = FirebaseMessaging.getInstance()
        val tokenTask = messaging.token
        tokenTask.addOnCompleteListener(TokenListener(11, this))

        FirebaseMessaging.getInstance().subscribeToTopic("cluster-notif").addOnCompleteListener(TopicListener(12))
    }

    /**
     * Greets the user and lists their cluster names. When the phone or the email is blank, it
     * prepares the update-profile dialog with its listener.
     */
    fun showUserInfo(userInfo: UserInfo?) {
        userInfo?.let {
            binding.tvUserName.text = String.format("%s %s", requireContext().getString(R.string.halo), it.name)
            // Turns the list's text form into plain text by stripping the brackets, so [A, B]
            // shows as "A, B".
            binding.tvCluster.text = it.clusters?.map { cluster -> cluster.name }.toString().replace("[", "").replace("]", "")

            val isInfoEmpty = it.phoneNumber.isNullOrBlank() || it.email.isNullOrBlank()
            if (isInfoEmpty) {
                val updateProfileDialog = BaseConfirmationDialog(requireContext())
                updateProfileDialog.setContent(
                    R.string.dialog_update_profile_title,
                    R.string.dialog_update_profile_message,
                    R.string.btn_update_profile_dialog
                )
                updateProfileDialog.listener = ProfileEditClickListener(updateProfileDialog, this@AllocatingOrderFragment)
            }
        }
    }

    /**
     * Works the inverse way to what the name suggests: true unregisters the map timer receiver and
     * false registers it on TIMER.
     */
    fun toggleTimerReceiver(isEnabled: Boolean) {
        timerReceiver.run {
            if (isEnabled) {
                LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(this)
            } else {
                LocalBroadcastManager.getInstance(requireContext()).registerReceiver(this, IntentFilter("TIMER"))
            }
        }
    }

    /**
     * Returns true only when fine or coarse location is granted and, on Android 13 or later,
     * notifications are also granted. On older versions notifications count as granted.
     */
    fun hasLocationPermission(): Boolean {
        val fineLocation = ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED

        val coarseLocation = ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED

        val notification = !(Build.VERSION.SDK_INT >= 33 &&
            ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED)

        return (fineLocation || coarseLocation) && notification
    }

    fun requestLocationPermission() {
        if (this.hasLocationPermission()) {
            val dialog = MaterialAlertDialogBuilder(requireContext()).apply {
                setCancelable(false)
                setMessage(R.string.permission_rationale_location)
                setPositiveButton(android.R.string.ok, PermissionDialogListener(1, this@AllocatingOrderFragment))
            }

            dialog.show()
        } else {
            // Asks for fine location; the launcher's callback then reloads the list and asks for
            // notifications again.
            permissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)

            // Also asks for notifications at once on Android 13 or later when they are not yet
            // granted.
            if (Build.VERSION.SDK_INT >= 33) {
                if (ContextCompat.checkSelfPermission(
                        requireActivity(),
                        Manifest.permission.POST_NOTIFICATIONS
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    requireActivity().requestPermissions(arrayOf(Manifest.permission.POST_NOTIFICATIONS), 11500)
                }
            }
        }
    }

    /**
     * Returns false so the map still runs its default behaviour, centring on the user, after the
     * toast.
     */
    override fun onMyLocationButtonClick(): Boolean {
        Toast.makeText(requireContext(), "MyLocation button clicked", Toast.LENGTH_SHORT).show()
        return false
    }

    /**
     * Finds the first order whose location equals the tapped marker's position and toggles its
     * selection in the adapter, in mOrderList and in the id set, then updates the cart. It relies
     * on mOrderList and orderAdapter.items sharing indices.
     */
    override fun onMarkerClick(marker: Marker): Boolean {
        for ((index, order) in mOrderList.withIndex()) {
            val location = order.location
            val position = try {
                marker.position
            } catch (e: RemoteException) {
                throw RuntimeRemoteException(e)
            }
            // Compares positions for exact equality, so only a marker placed at the order's own
            // LatLng matches; store pins match no order.
            if (location != position) continue

            if (orderAdapter.items[index].isSelected) {
                orderAdapter.items[index].isSelected = false

                viewModel.selectedOrderIds.remove(orderAdapter.items[index].orderId)

                mOrderList[index].isSelected = false

                binding.cvCart.setCount(viewModel.selectedOrderIds.size)

                if (viewModel.selectedOrderIds.isEmpty()) {
                    binding.cvCart.visibility = View.GONE
                }
            } else {
                if (viewModel.selectedOrderIds.isEmpty()) {
                    binding.cvCart.visibility = View.VISIBLE
                }
                orderAdapter.items[index].isSelected = true

                mOrderList[index].isSelected = true

                viewModel.selectedOrderIds.add(orderAdapter.items[index].orderId)

                binding.cvCart.setCount(viewModel.selectedOrderIds.size)

                viewModel.observeTrackingStatus("select order from maps")
                Timber.d("select order from maps")
            }
            // Stops after the first match, so two orders at the same spot toggle only the first
            // one.
            break
        }
        // Returns false so the map keeps its default marker-tap handling.
        return false
    }

    @SuppressLint("PotentialBehaviorOverride")
    override fun onMapReady(map: GoogleMap) {
        googleMap = map

        val defaultLocation = LatLng(-6.174453740201519, 106.82693822329138)
        val cameraUpdate = try {
            CameraUpdateFactory.newLatLng(defaultLocation)
        } catch (e: RemoteException) {
            throw RuntimeRemoteException(e)
        }
        map.moveCamera(cameraUpdate)

        try {
            map.setOnMarkerClickListener(this)
        } catch (e: RemoteException) {
            throw RuntimeRemoteException(e)
        }
        try {
            map.setOnMyLocationButtonClickListener(this)
        } catch (e: RemoteException) {
            throw RuntimeRemoteException(e)
        }
        try {
            map.setOnMyLocationClickListener(this)
        } catch (e: RemoteException) {
            throw RuntimeRemoteException(e)
        }

        val settings = map.uiSettings
        try {
            settings.isZoomControlsEnabled = true
        } catch (e: RemoteException) {
            throw RuntimeRemoteException(e)
        }
        val settings1 = map.uiSettings
        try {
            settings1.isMyLocationButtonEnabled = true
        } catch (e: RemoteException) {
            throw RuntimeRemoteException(e)
        }
        val settings2 = map.uiSettings
        try {
            settings2.isCompassEnabled = true
        } catch (e: RemoteException) {
            throw RuntimeRemoteException(e)
        }
        val settings3 = map.uiSettings
        try {
            settings3.isMapToolbarEnabled = true
        } catch (e: RemoteException) {
            throw RuntimeRemoteException(e)
        }
        val settings4 = map.uiSettings
        try {
            settings4.isScrollGesturesEnabled = true
        } catch (e: RemoteException) {
            throw RuntimeRemoteException(e)
        }
    }

    override fun onMyLocationClick(location: Location) {
        Toast.makeText(requireContext(), "Current location:\n$location", Toast.LENGTH_LONG).show()
    }

    /** The order adapter, as the list callback reaches it. */
    val adapter: OrderAdapter
        get() = orderAdapter

    /** The search-type bottom sheet. */
    val dialog: BottomSheetDialog?
        get() = bottomSheetDialog

    /** The location-permission launcher, as the permission dialog reaches it. */
    @JvmField
    val permissionHelper = permissionLauncher

    /**
     * Gives outside callers the same fetch that getOrderList performs.
     */
    fun loadOrders(query: String? = null) = getOrderList(query)

    /** Moves the map's camera, once the map is ready. */
    fun moveCamera(update: CameraUpdate) {
        // Does nothing while the map is not ready.
        googleMap?.animateCamera(update)
    }

    /** Drops every selected order from the list, the map and the cart. */
    fun resetSelection() {
        viewModel.selectedOrderIds.clear()
        orderAdapter.items.forEach { it.isSelected = false }
        mOrderList.forEach { it.isSelected = false }
        // Rebinds every row so the cleared flags show. Markers change only on the next drawMarker
        // run.
        orderAdapter.notifyDataSetChanged()
        binding.cvCart.setCount(0)
        binding.cvCart.visibility = View.GONE
    }

    /** Refresh: the selection is dropped and the pool reloads from page 0. */
    fun closeAllocation() {
        resetSelection()
        viewModel.page = 0
        getOrderList(viewModel.searchKeyword)
    }

    /**
     * Looks the behaviour up on each access, so it always matches the current binding.
     */
    private val sheetBehavior: BottomSheetBehavior<*>
        get() = BottomSheetBehavior.from(binding.viewBottomSheet.bottomSheet)

    /**
     * Reports true only in the fully expanded state; half-expanded counts as not expanded.
     */
    fun isExpanded(): Boolean = sheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED

    fun expand() {
        sheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    fun collapse() {
        sheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
    }
}
