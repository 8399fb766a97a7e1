package deliveryman.indopaket.android.ui.home.home

import actions.ClickAction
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
import androidx.lifecycle.asLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.b_2
import com.google.firebase.messaging.FirebaseMessaging
import app.ui.BaseLocationActivity as BaseActivity
import common.CartDelegate
import common.DividerDecoration
import common.ItemClickSource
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
import dialogs.BaseFilterListAdapter
import app.dialogs.ConfirmationDialog
import dialogs.ConfirmationListener
import app.dialogs.FilterDialog
import app.dialogs.FilterSelectionListener
import handlers.ClickHandler
import handlers.ViewClickHandler
import lambdas.MapLoadedCallback
import listeners.LocationClickListener
import app.ui.listeners.PermissionDialogListener
import app.model.Order
import app.model.OrderConfigs
import app.model.SelectableFilter
import app.model.UserInfo
import app.orders.AllocatingOrderViewModel
import orders.HomeDataHandler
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

class AllocatingOrderFragment : HomeBaseFragment<FragmentHomeBinding>(),
    u4.c_2,
    u4.a_2.d_2,
    u4.a_2.c_2,
    u4.a_2.b_2 {

    val viewModel: AllocatingOrderViewModel by viewModel()

    /**
     * The map stays null until the map-ready callback runs. Every map call is guarded, so calls
     * made before then do nothing.
     */
    private var googleMap: u4.a_2? = null
    private var bottomSheetDialog: b_2? = null

    private var searchFilterBinding: AllocatingSearchFilterBinding? = null

    private var messagingReceiver: MyFirebaseMessagingReceiver? = null

    /**
     * This is initialised in setupView. Marker drawing, bounds building and marker clicks read it
     * and would fail if they ran before setupView.
     */
    private lateinit var mOrderList: ArrayList<Order>

    private var timerController: TimerController? = null

    companion object {

        const val ERROR_CODE_PLACEHOLDER = 0
    }

    @SuppressLint("MissingPermission")
    fun centerOnLocation() {
        // The camera moves only when a last known location exists. It uses zoom 16.5 with no tilt
        // or bearing.
        val location = (activity as HomeActivity).locationService?.lastLocation

        if (location != null) {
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
                    val factory = a0.a_2.B
                    c4.m_2.i(factory, "CameraUpdateFactory is not initialized")
                    f.m_2(factory.a0(position))
                } catch (e: RemoteException) {
                    throw r1.c_2(e)
                }
                try {
                    map.a.J(cameraUpdate.q as j4.b_2)
                } catch (e: RemoteException) {
                    throw r1.c_2(e)
                }
            }
        }

        // This call runs whether or not a location was found.
        googleMap?.let { map ->
            try {
                map.a.c0()
            } catch (e: RemoteException) {
                throw r1.c_2(e)
            }
        }
    }

    private fun bookOrder() {
        val handler = OrderSubmitHandler(this)
        // The ids selected at the moment of confirmation are booked. The result is handled for as
        // long as the view lives.
        viewModel.bookingRepository.bookOrders(viewModel.selectedOrderIds).asLiveData()
            .observe(viewLifecycleOwner) { handler(it) }
    }

    fun getOrderList(keyword: String? = null) {
        // A fresh first page drops earlier selections, because the selected ids may no longer
        // appear in the new list.
        if (viewModel.page == 0) {
            viewModel.selectedOrderIds.clear()
        }

        // Meta is cleared before each fetch. Until new meta arrives, the batch header counts 0
        // next-slot orders.
        viewModel.orderMeta = emptyMap()

        viewModel.getOrders(keyword).observe(viewLifecycleOwner) { resource ->
            val callback = OrderListCallback(this)
            // This branches on the enum's declaration order, so reordering the status constants
            // changes which callback runs. Statuses past 3 are ignored.
            when (resource.status.ordinal) {
                0 -> callback.success(resource.data)
                1 -> callback.onError(resource.message)
                2 -> callback.onLoading()
                3 -> callback.onEmpty()
            }
        }
    }

    /**
     * Observers are bound to viewLifecycleOwner, so they end with the view and are not kept across
     * view recreation.
     */
    fun bindObservers() {
        with(viewModel) {
            // The count is refreshed but the cart is hidden here. It becomes visible again only
            // when an order is selected.
            binding.cvCart.setCount(selectedOrderIds.size)
            binding.cvCart.visibility = View.GONE
            binding.viewBottomSheet.listEmptyView.visibility = View.GONE

            // clear state
            orderAdapter.items.clear()
            page = 0
            searchKeyword = null
            // The search type falls back to the first IdKind constant.
            searchQuery = IdKind.values().first()
            loadedItems.clear()

            val homeDataHandler = HomeDataHandler(this@AllocatingOrderFragment)
            homeRepository.getHomeData().asLiveData()
                .observe(viewLifecycleOwner) { homeDataHandler(it) }

            val userInfoHandler = UserInfoHandler(this@AllocatingOrderFragment)
            userRepository.getUserInfo().asLiveData()
                .observe(viewLifecycleOwner) { userInfoHandler(it) }

            val profileHandler = ProfileHandler(this@AllocatingOrderFragment)
            homeRepository.getProfile().asLiveData()
                .observe(viewLifecycleOwner) { profileHandler(it) }
        }
    }

    private val orderAdapter = OrderAdapter()

    private val timerReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // A broadcast without the "clock" extra yields -1.
            val time = intent.getIntExtra("clock", -1)

            of.a_2.a.a("map timer $time")

            drawMarker(time)
        }
    }

    private val permissionLauncher =
        registerForActivityResult(d.c_2()) {
            getOrderList()
        }
    private val qrLauncher =
        registerForActivityResult(d.d_2()) {
            getOrderList()
        }

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentHomeBinding = FragmentHomeBinding::inflate

    override fun initView() {

        searchFilterBinding = AllocatingSearchFilterBinding.inflate(layoutInflater, binding.root)
        val adapter = BaseFilterListAdapter()

        searchFilterBinding?.let { filterBinding ->
            filterBinding.rvSearchType.let {
                it.adapter = adapter

                it.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)

                val drawable = c0.a_2.c_2.b(requireContext(), R.drawable.bg_img_divider)

                it.c(DividerDecoration(0, requireContext(), drawable))

                adapter.listener = OrderItemClickListener(binding, this)

                adapter.setItems(IdKind.values().toList())
            }
        }

        bottomSheetDialog = b_2(requireContext(), R.style.Theme_Indopaket_BottomSheet).apply {
            setContentView(searchFilterBinding!!.root)

            y = true
            setCanceledOnTouchOutside(true)
        }

        messagingReceiver = MyFirebaseMessagingReceiver().also {
            it.viewModel = viewModel
        }

        mOrderList = ArrayList()

        (childFragmentManager.H(R.id.map_fragment) as? SupportMapFragment)?.g(this)

        (activity as HomeActivity).applyStatusBarColor(R.color.colorPrimary30)

        val orderHandler = object : OrderRowListener {

            override fun bindBatchHeader(view: View) {
                OrderBatchBinding.bind(view).apply {
                    // The title shows the current order count in brackets.
                    val currentOrder = String.format("%s (%s)", getString(R.string.current_order), viewModel.currentOrderCount)
                    tvBatchTitle.text = currentOrder

                    tvOderAmount.text = getString(R.string.order_amount, viewModel.currentOrderCount)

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

                                // Only the hour of day is kept and minutes are dropped. A slot
                                // from 08:30 to 17:15 shows as "8.00 - 17.00".
                                String.format("%d.00 - %s.00", calendarStart.get(Calendar.HOUR_OF_DAY), calendarEnd.get(Calendar.HOUR_OF_DAY))
                            } else {
                                "00.00 - 00.00"
                            }
                        }
                    )

                    tvOderSlotTitle.text = txSlot

                    val query = viewModel.searchKeyword
                    if (!query.isNullOrEmpty()) {
                        // While a keyword is set, the batch title switches to the search-result
                        // label.
                        tvBatchTitle.text = requireContext().getString(R.string.order_search_result_label)
                    }

                    val totalNextOrder = String.format(
                        Locale("ID"),
                        "%s (%d)",
                        requireContext().getString(R.string.next_order),
                        viewModel.run {
                            if (orderMeta["totalNextSlotOrder"] != null) {
                                // The value must be a Double, such as 12.0, which is shown as
                                // "(12)". Any other type makes this cast throw.
                                orderMeta["totalNextSlotOrder"] as Double
                            } else {
                                0.0
                            }
                        }.toInt()
                    )
                    tvNextOrderTitle.apply {
                        text = totalNextOrder
                        // The next-order title is hidden while a keyword search is showing
                        // results.
                        visibility = if (!query.isNullOrEmpty()) View.GONE else View.VISIBLE
                    }

                    edtOrderSearch.run {
                        // The search field is emptied only when no keyword is stored, so a running
                        // search keeps its text.
                        if (query.isNullOrEmpty()) {
                            text = null
                        }
                    }

                    // A filter counts as active only when one is chosen and it differs from the
                    // first entry of viewModel.filters. With no selection the button is not
                    // highlighted.
                    val isActive = viewModel.selectedFilter?.let { t -> viewModel.filters.firstOrNull() != t } ?: false

                    btnOrderFilter.isSelected = isActive

                    tvOrderTotal.text = viewModel.searchQuery.toString()

                    edtOrderSearch.hint = getString(R.string.order_search_hint, viewModel.searchQuery.toString())
                }
            }

            override fun onSearchTypeClick() {
                bottomSheetDialog?.show()
            }

            override fun onScanClick() {
                val intent = Intent(requireContext(), QrCodeActivity::class.java).apply { putExtra("extra_title", "Scan Pesanan") }
                qrLauncher.launch(intent)
            }

            override fun getOrderConfigs(): OrderConfigs = viewModel.orderConfigs

            override fun onOrderUnselected(i: Int) {
                orderAdapter.items[i].isSelected = false
                // The order stays selected in the adapter row and its id is removed from the set.
                // Both must change together so the cart count matches the rows.
                viewModel.selectedOrderIds.remove(orderAdapter.items[i].orderId)

                binding.cvCart.setCount(viewModel.selectedOrderIds.size)
                // The cart hides only once the last selected id is removed.
                if (viewModel.selectedOrderIds.isEmpty()) {
                    binding.cvCart.visibility = View.GONE
                }
            }

            override fun onOrderSelected(i: Int) {

                // The cart is shown before the first id is added. Checking emptiness after the add
                // would never see it empty.
                if (viewModel.selectedOrderIds.isEmpty()) {
                    binding.cvCart.visibility = View.VISIBLE
                }

                orderAdapter.items[i].isSelected = true
                viewModel.selectedOrderIds.add(orderAdapter.items[i].orderId)

                binding.cvCart.setCount(viewModel.selectedOrderIds.size)

                viewModel.observeTrackingStatus("select order from list")
                of.a_2.a.a("select order from list")
            }

            override fun onNextOrderClick() {
                baseActivity?.let {
                    val intent = Intent(it, NextOrderActivity::class.java)
                    b0.a_2.a_3.b(it, intent, 13523, null)
                }
            }

            override fun onLoadMore() {
                // The page is advanced before the bound check. For example, with totalPages = 3
                // and page = 2, page becomes 3 and nothing is fetched, but page stays at 3.
                viewModel.page += 1
                val hasMoreOrder = viewModel.page < viewModel.totalPages
                if (hasMoreOrder) {
                    getOrderList(viewModel.searchKeyword)
                }
            }

            override fun onClick(t: Order, i: Int, source: ItemClickSource) {
            }

            override fun onSearch(id: String) {
                binding.viewBottomSheet.listEmptyView.visibility = View.GONE
                // A new search starts from page 0, so getOrderList also clears the current
                // selections.
                viewModel.page = 0
                viewModel.searchKeyword = id
                (requireActivity() as BaseActivity<*>).hideKeyboard()
                getOrderList(id)
            }

            override fun onFilterClick() {
                val orderFilterDialog = FilterDialog(
                    requireContext(),
                    viewModel.filters
                ).apply {
                    listener = object : FilterSelectionListener {
                        override fun onFilterSelected(t: SelectableFilter) {
                            binding.viewBottomSheet.listEmptyView.visibility = View.GONE
                            viewModel.selectedFilter = t
                            // Changing the filter restarts paging from page 0 but keeps the
                            // current search keyword.
                            viewModel.page = 0
                            getOrderList(viewModel.searchKeyword)
                        }

                    }
                }

                with(orderFilterDialog) {
                    dialog.run {
                        show()
                        window!!.setLayout(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                    }
                    with(binding) {
                        btnClose.setOnClickListener(ClickAction(4, orderFilterDialog))

                        btnApply.setOnClickListener(ClickHandler(6, orderFilterDialog))
                    }

                }
            }
        }

        orderAdapter.listener = orderHandler

        with(binding) {
            ivNotification.setOnClickListener(ClickHandler(10, this@AllocatingOrderFragment))

            imvGps.setOnClickListener(ViewClickHandler(7, this@AllocatingOrderFragment))

            flStoreLocation.setOnClickListener(LocationClickListener(6, this@AllocatingOrderFragment))

            flRefreshOrder.setOnClickListener(ClickAction(6, this@AllocatingOrderFragment))

            viewBottomSheet.rvOrder.run {
                setHasFixedSize(true)
                adapter = orderAdapter

                // With no item animator, row changes are redrawn in place without animation.
                itemAnimator = null
            }

            val sheetBehavior = BottomSheetBehavior.from(viewBottomSheet.bottomSheet)
            val bottomSheetCallback = object : BottomSheetBehavior.c_2() {
                override fun b(view: View) {}

                override fun c(view: View, i: Int) {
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

            val callbacks = sheetBehavior.U
            if (!callbacks.contains(bottomSheetCallback)) {
                callbacks.add(bottomSheetCallback)
            }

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
            movingCardSheetBehavior.p(6)
        }

        timerController = TimerController(requireContext(), orderAdapter)
        timerController?.start()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        (activity as HomeActivity).applyStatusBarColor(R.color.colorFFF)
    }

    override fun onStart() {
        super.onStart()

        // bindObservers resets paging, search and the adapter contents. Each return to the started
        // state therefore reloads from a clean state.
        bindObservers()

        if (hasLocationPermission()) {
            (activity as HomeActivity).locationService?.subscribeToLocationUpdates2()
        } else {
            requestLocationPermission()
        }

        timerController?.start()

        messagingReceiver?.also {
            g1.a_2.a(requireContext()).b(it, IntentFilter("FIREBASE"))
        }

        timerController?.run {
            g1.a_2.a(context).b(receiver, IntentFilter("TIMER"))
        }

        // This pairs with toggleTimerReceiver(true) in onStop.
        toggleTimerReceiver(false)
    }

    /**
     * This undoes every registration made in onStart, using the same receivers, before the
     * fragment stops.
     */
    override fun onStop() {
        messagingReceiver?.also {
            g1.a_2.a(requireContext()).d(it)
        }

        timerController?.run {
            g1.a_2.a(context).d(receiver)
        }

        toggleTimerReceiver(true)

        super.onStop()
    }

    @Suppress("DEPRECATION")
    private fun drawMarker(time: Int) {
        googleMap?.let { map ->
            try {
                map.a.clear()
            } catch (e: RemoteException) {
                throw r1.c_2(e)
            }
        }

        // Store-pickup orders never get attribute labels. For other orders an empty label list
        // gives null rather than an empty string.
        if (mOrderList.isNotEmpty()) {
            mOrderList.forEach { order ->
                OrderMarkerView(requireContext()).apply {
                    setCustomerName(order.displayCustomerName)
                    setFallbackConfig(viewModel.orderConfigs)

                    setOrderAttribute(
                        if (!order.isStorePickup) {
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
                    // Any other service type, including one not listed here, falls to the fixed
                    // resource id in the else branch.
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

                    setInterval(order.elapsedSeconds.toInt())

                    setOrderTime(time)
                    setMarkerSelected(order.isSelected)
                }.also { markerView ->
                    if (order.location != null) {
                        googleMap?.let { map ->
                            val options = w4.c_2()
                            options.q = order.location!!

                            // render the marker view into a bitmap
                            val rootView = markerView.rootView
                            // The view is measured and laid out against the full screen size. The
                            // bitmap then takes the view's measured size, so the marker image is
                            // only as large as its content.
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

                            options.t = try {
                                val factory = a0.a_2.A
                                c4.m_2.i(factory, "IBitmapDescriptorFactory is not initialized")
                                e1.c_2(factory.G(bitmap))
                            } catch (e: RemoteException) {
                                throw r1.c_2(e)
                            }
                            options.u = .5f
                            options.v = .5f
                            map.a(options)
                        }
                    }
                }
            }
        }

        // Store markers are drawn after the order markers on every redraw.
        val stores = viewModel.getStores()
        if (stores.isNotEmpty()) {
            stores.forEach { store ->
                googleMap?.let { map ->
                    val options = w4.c_2()
                    // keep the coordinates slightly inside the valid range
                    options.q = LatLng(
                        Math.max(-89.999, Math.min(89.999, store.latitude!!)),
                        Math.max(-179.999, Math.min(179.999, store.longitude!!))
                    )
                    options.t = try {
                        val factory = a0.a_2.A
                        c4.m_2.i(factory, "IBitmapDescriptorFactory is not initialized")
                        e1.c_2(factory.h())
                    } catch (e: RemoteException) {
                        throw r1.c_2(e)
                    }
                    options.u = .5f
                    options.v = .5f
                    map.a(options)
                }
            }
        }
    }

    /**
     * The bounds take in every store and every order that has a location. Orders without a
     * location are left out.
     */
    private fun drawStoreMarker() {
        val latLngBoundBuilder = LatLngBounds.a_2()

        val stores = viewModel.getStores()
        if (stores.isNotEmpty()) {
            stores.forEach { store ->
                val safeLatLng = LatLng(
                    Math.max(-89.999, Math.min(89.999, store.latitude!!)),
                    Math.max(-179.999, Math.min(179.999, store.longitude!!))
                )
                latLngBoundBuilder.b(safeLatLng)
            }
        }

        if (mOrderList.isNotEmpty()) {
            mOrderList.forEach { order ->
                order.location?.let { location -> latLngBoundBuilder.b(location) }
            }
        }

        val isStoreEmpty = stores.isEmpty()
        val isOrderEmpty = mOrderList.isEmpty()

        // With no stores and no orders there are no points to frame, so no bounds are built and
        // the camera stays where it is.
        if (isStoreEmpty && isOrderEmpty) return

        val latLngBound = latLngBoundBuilder.a()

        googleMap?.let { map ->
            try {
                map.a.k0(u4.o_2(MapLoadedCallback(4, this, latLngBound)))
            } catch (e: RemoteException) {
                throw r1.c_2(e)
            }
        }
    }

    private fun setupFirebaseCloudMessaging() {
        of.a_2.a.a("fcm start")

        val messaging = FirebaseMessaging.getInstance()
        val instanceId = messaging.b
        val tokenTask = if (instanceId != null) {
            instanceId.c()
        } else {
            val source = d5.m_2<String>()
            messaging.h.execute(b1.c_2(3, messaging, source))
            source.a
        }
        tokenTask.b(TokenListener(11, this))

        FirebaseMessaging.getInstance().j.q(k1.f_2(4, "cluster-notif")).b(TopicListener(12))
    }

    private fun showUserInfo(userInfo: UserInfo?) {
        userInfo?.let {
            binding.tvUserName.text = String.format("%s %s", requireContext().getString(R.string.halo), it.name)
            // The cluster names are joined by stripping the list brackets, so ["A", "B"] becomes
            // "A, B".
            binding.tvCluster.text = it.clusters?.map { cluster -> cluster.name }.toString().replace("[", "").replace("]", "")

            // The profile prompt is prepared when either the phone number or the email is blank.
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
     * Passing true unregisters the timer receiver and passing false registers it for "TIMER".
     * onStart passes false and onStop passes true, so the registrations stay paired.
     */
    fun toggleTimerReceiver(isEnabled: Boolean) {
        timerReceiver.run {
            if (isEnabled) {
                g1.a_2.a(requireContext()).d(this)
            } else {
                g1.a_2.a(requireContext()).b(this, IntentFilter("TIMER"))
            }
        }
    }

    fun hasLocationPermission(): Boolean {
        val fineLocation = c0.a_2.a(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED

        val coarseLocation = c0.a_2.a(requireContext(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED

        // Below API 33 this is always true. From API 33 it also requires POST_NOTIFICATIONS.
        val notification = !(Build.VERSION.SDK_INT >= 33 &&
            c0.a_2.a(requireContext(), Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED)

        // Either fine or coarse location is enough, but the notification condition must hold as
        // well.
        return (fineLocation || coarseLocation) && notification
    }

    fun requestLocationPermission() {
        if (this.hasLocationPermission()) {
            val dialog = s5.b_2(requireContext()).apply {
                f()
                c(R.string.permission_rationale_location)
                e(android.R.string.ok, PermissionDialogListener(1, this@AllocatingOrderFragment))
            }

            dialog.b()
        } else {
            // The fine-location request result always triggers a reload of the order list.
            permissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)

            if (Build.VERSION.SDK_INT >= 33) {
                // The notification permission is asked for separately, and only on API 33 and
                // above when it has not been granted.
                if (c0.a_2.a(
                        requireActivity(),
                        Manifest.permission.POST_NOTIFICATIONS
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    requireActivity().requestPermissions(arrayOf(Manifest.permission.POST_NOTIFICATIONS), 11500)
                }
            }
        }
    }

    override fun e() {
        Toast.makeText(requireContext(), "MyLocation button clicked", Toast.LENGTH_SHORT).show()
    }

    override fun c(marker: w4.b_2) {
        // Map markers are matched to orders by exact position equality. The same index is then
        // used in both mOrderList and orderAdapter.items, so both lists must hold the same orders
        // in the same order. Only the first order at a position is toggled, because the loop
        // breaks after it.
        for ((index, order) in mOrderList.withIndex()) {
            val location = order.location
            val position = try {
                marker.a.d()
            } catch (e: RemoteException) {
                throw r1.c_2(e)
            }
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
                // This follows the same cart rule as list selection. mOrderList is updated too, so
                // the next marker redraw shows the new state.
                if (viewModel.selectedOrderIds.isEmpty()) {
                    binding.cvCart.visibility = View.VISIBLE
                }
                orderAdapter.items[index].isSelected = true

                mOrderList[index].isSelected = true

                viewModel.selectedOrderIds.add(orderAdapter.items[index].orderId)

                binding.cvCart.setCount(viewModel.selectedOrderIds.size)

                viewModel.observeTrackingStatus("select order from maps")
                of.a_2.a.a("select order from maps")
            }
            break
        }
    }

    @SuppressLint("PotentialBehaviorOverride")
    override fun b(map: u4.a_2) {
        val delegate = map.a
        // The map is stored before any listener is registered, so callbacks that draw markers can
        // already find it.
        googleMap = map

        // The camera starts at this fixed point until the user's location or the order bounds move
        // it.
        val defaultLocation = LatLng(-6.174453740201519, 106.82693822329138)
        val cameraUpdate = try {
            val factory = a0.a_2.B
            c4.m_2.i(factory, "CameraUpdateFactory is not initialized")
            f.m_2(factory.D(defaultLocation))
        } catch (e: RemoteException) {
            throw r1.c_2(e)
        }
        map.c(cameraUpdate)

        try {
            delegate.w(u4.m_2(this))
        } catch (e: RemoteException) {
            throw r1.c_2(e)
        }
        try {
            delegate.r(u4.n_2(this))
        } catch (e: RemoteException) {
            throw r1.c_2(e)
        }
        try {
            delegate.L(u4.e(this))
        } catch (e: RemoteException) {
            throw r1.c_2(e)
        }

        val settings = map.b()
        try {
            (settings.q as v4.f_2).e0()
        } catch (e: RemoteException) {
            throw r1.c_2(e)
        }
        val settings1 = map.b()
        try {
            (settings1.q as v4.f_2).X()
        } catch (e: RemoteException) {
            throw r1.c_2(e)
        }
        val settings2 = map.b()
        try {
            (settings2.q as v4.f_2).n0()
        } catch (e: RemoteException) {
            throw r1.c_2(e)
        }
        val settings3 = map.b()
        try {
            (settings3.q as v4.f_2).y()
        } catch (e: RemoteException) {
            throw r1.c_2(e)
        }
        val settings4 = map.b()
        try {
            (settings4.q as v4.f_2).Q()
        } catch (e: RemoteException) {
            throw r1.c_2(e)
        }
    }

    override fun f(location: Location) {
        Toast.makeText(requireContext(), "Current location:\n$location", Toast.LENGTH_LONG).show()
    }
}
