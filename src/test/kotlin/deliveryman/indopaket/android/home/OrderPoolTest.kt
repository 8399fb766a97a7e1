/*
 * Tests the order pool on Home's first tab and the next-slot screen. setUp grants location and
 * notification permissions, stores a session and runs Splash once. Each test then builds Home
 * lazily through the home property, which records its controller in launched so that tearDown can
 * destroy it. The map is tested by handing the fragment a GoogleMap built on dynamic proxies that
 * record the markers it adds. The countdowns are tested by starting TimerJobService by hand and
 * waiting for its TIMER broadcasts. tearDown stops the timer only if it ticked, unregisters the
 * receiver and destroys the launched screen.
 */
package deliveryman.indopaket.android.home

import android.Manifest
import android.app.Activity
import android.app.job.JobScheduler
import app.model.Session
import app.storage.SessionCache
import org.koin.core.context.GlobalContext
import org.robolectric.shadows.ShadowToast
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.RadioGroup
import android.widget.TextView
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView
import app.orders.AllocatingOrderViewHolder
import app.order.ui.OrderViewHolder
import com.google.android.gms.dynamic.IObjectWrapper
import com.google.android.gms.dynamic.ObjectWrapper
import com.google.android.gms.internal.maps.zzi
import com.google.android.gms.internal.maps.zzx
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate
import com.google.android.gms.maps.internal.IGoogleMapDelegate
import com.google.android.gms.maps.internal.IUiSettingsDelegate
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import deliveryman.indopaket.android.AppWithBackend
import deliveryman.indopaket.android.Host
import deliveryman.indopaket.android.R
import deliveryman.indopaket.android.ui.base.timer.TimerJobService
import deliveryman.indopaket.android.ui.home.HomeActivity
import deliveryman.indopaket.android.ui.home.activity.HomeActivityFragment
import deliveryman.indopaket.android.ui.home.home.AllocatingOrderFragment
import deliveryman.indopaket.android.ui.indelivery.InDeliveryOrderFragment
import deliveryman.indopaket.android.ui.order.NextOrderActivity
import deliveryman.indopaket.android.ui.pickup.PickupOrderFragment
import deliveryman.indopaket.android.ui.splash.SplashActivity
import pickup.PickupOrderAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.lang.reflect.Proxy
import deliveryman.indopaket.android.Host.settle

/**
 * The order pool (rows, map markers, search, day filter, booking), next-slot booking and the countdowns, from Home
 * against the backend stand-in, with the pool's map handed a GoogleMap as Play services would.
 */
@RunWith(RobolectricTestRunner::class)
class OrderPoolTest {

    @get:Rule
    val app = AppWithBackend()

    /**
     * Every MarkerOptions passed to addMarker since the last clear, in the order the fragment
     * added them.
     */
    private val markers = mutableListOf<MarkerOptions>()
    /**
     * The clock values of the received TIMER broadcasts. A non-empty list also means awaitTick has
     * registered tickCounter and started the job.
     */
    private val ticks = mutableListOf<Int>()
    private val tickCounter = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            ticks += intent.getIntExtra("clock", 0)
        }
    }
    /**
     * Lazy, so a test that never waits for a tick never creates the job service.
     */
    private val timerJob by lazy { Robolectric.buildService(TimerJobService::class.java).create().get() }
    /**
     * The controller of the screen this test launched, for tearDown. The out projection lets it
     * hold either Home or NextOrderActivity.
     */
    private var launched: ActivityController<out Activity>? = null
    /**
     * Built on first use, so Home starts only after setUp has stored the session and run Splash.
     */
    private val home by lazy { Robolectric.buildActivity(HomeActivity::class.java).setup().also { launched = it } }

    @Before
    fun setUp() {
        app.allowLocation()
        // With notifications allowed too, the pool asks for no permission (whose answer would load it a second time).
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        app.storeSession()
        // Launched as from the launcher: the splash applies the remote-config defaults, then the session leads on.
        Robolectric.buildActivity(SplashActivity::class.java).setup().also { settle() }.pause().stop().destroy()
    }

    @After
    fun tearDown() {
        // The job is stopped only when ticks arrived, because only then did awaitTick start it.
        if (ticks.isNotEmpty()) timerJob.onStopJob(null)
        LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication()).unregisterReceiver(tickCounter)
        launched?.pause()?.stop()?.destroy()
    }

    /** Answers every call with [answer], or with nothing (false, 0) where it gives null. */
    private fun <T> proxy(type: Class<T>, answer: (String, Array<Any?>?) -> Any? = { _, _ -> null }): T =
        type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, args ->
            answer(method.name, args) ?: when (method.returnType) {
                // A method returning IObjectWrapper gets a wrapper around its own name, so callers
                // that expect a non-null wrapper still receive one.
                IObjectWrapper::class.java -> ObjectWrapper.wrap<Any>(method.name)
                // A proxy method with a primitive return type cannot answer null, so it gets false
                // or zero instead.
                java.lang.Boolean.TYPE -> false
                Integer.TYPE -> 0
                java.lang.Float.TYPE -> 0f
                else -> null
            }
        })

    /** Play services' part: the factories' delegates and a map that records its markers. */
    private fun googleMap(): GoogleMap {
        // Each factory is handed a proxy delegate because the fragment's camera and marker-icon
        // calls go through these factories. Their calls then return the defaults from proxy.
        CameraUpdateFactory.zza(proxy(ICameraUpdateFactoryDelegate::class.java))
        BitmapDescriptorFactory.zza(proxy(zzi::class.java))
        // Only clear, addMarker and getUiSettings are answered. Every other map call gets the
        // defaults from proxy. getUiSettings returns a delegate so that settings calls have an
        // object to act on.
        return GoogleMap(proxy(IGoogleMapDelegate::class.java) { name, args ->
            when (name) {
                "clear" -> null.also { markers.clear() }
                "addMarker" -> null.also { markers += args!![0] as MarkerOptions }
                "getUiSettings" -> proxy(IUiSettingsDelegate::class.java)
                else -> null
            }
        })
    }

    /** Starts the timer job as the job scheduler would and waits for its next tick. */
    private fun awaitTick() {
        // On the first call only, this registers the receiver and starts the job. Later calls just
        // wait for the next tick, so the same job keeps running across calls until tearDown.
        if (ticks.isEmpty()) {
            LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication()).registerReceiver(tickCounter, IntentFilter("TIMER"))
            timerJob.onStartJob(null)
        }
        // Waits up to five seconds for ticks to grow past the count seen on entry.
        val seen = ticks.size
        val end = System.currentTimeMillis() + 5_000
        while (ticks.size == seen && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        // One more idle after the tick arrives, so that work the tick posted, such as rebinding
        // rows, runs before the test reads views.
        ShadowLooper.idleMainLooper()
    }

    /** The row holder at [position], laid out as on a screen. */
    private fun RecyclerView.row(position: Int): RecyclerView.ViewHolder {
        // Measures and lays out at 1080 by 6000 pixels, tall enough for the rows the tests ask for
        // to be bound. findViewHolderForAdapterPosition gives null for a row that is not laid out,
        // and the !! turns that into a failure.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 6000)
        return findViewHolderForAdapterPosition(position)!!
    }

    private fun pool(): AllocatingOrderFragment {
        // Settles first so that navigation has committed its destination before the primary
        // fragment is read and cast.
        settle()
        val host = home.get().supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        return host.childFragmentManager.primaryNavigationFragment as AllocatingOrderFragment
    }

    private fun AllocatingOrderFragment.shownIds() = adapter.items.map { it.orderId }

    private fun confirmLatestDialog() {
        val confirm = ShadowDialog.getLatestDialog().findViewById<View>(R.id.confirmButton)!!
        // The confirmation must be enabled before it is clicked. After settle, the latest dialog
        // must no longer be showing.
        assertTrue(confirm.isEnabled)
        confirm.performClick()
        settle()
        // A good booking asks nothing more.
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun poolShowsRowsAndMarkersSearchesFiltersAndBooksSelectedOrders() {
        val pool = pool()
        pool.onMapReady(googleMap())
        Host.waitFor("the pool's orders") { pool.shownIds().isNotEmpty() }
        pool.binding.flStoreLocation.performClick()
        awaitTick()
        // After the tick, the pool lists ORD-1001 and then ORD-1002.
        assertEquals(listOf("ORD-1001", "ORD-1002"), pool.shownIds())
        val store = LatLng(-6.1767, 106.7894)
        // The markers are the two orders' positions, in row order, followed by the store's
        // position, which was added after the store-location button was clicked.
        assertEquals(listOf(LatLng(-6.1721, 106.7918), LatLng(-6.1903, 106.7839), store), markers.map { it.position })
        val rows = pool.binding.viewBottomSheet.rvOrder
        rows.row(0)
        val header = pool.binding.layoutSearch!!
        // Laying out row 0 first means the header views are bound before their text is read. The
        // title must carry the count 2.
        assertEquals("Pesanan berikutnya (2)", header.tvNextOrderTitle.text.toString())
        // The slot's deadline text must differ from the all-zero range, meaning a real slot time
        // was filled in.
        assertNotEquals("Batas Waktu 00.00 - 00.00", header.tvOderSlotTitle.text.toString())

        // Search runs on the IME search action, not on typing. An empty query followed by the same
        // action brings both rows back.
        header.edtOrderSearch.setText("SO-5002")
        header.edtOrderSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        Host.waitFor("the search") { pool.shownIds() == listOf("ORD-1002") }
        header.edtOrderSearch.setText("")
        header.edtOrderSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        Host.waitFor("the whole pool") { pool.shownIds().size == 2 }

        // One order picked in the list, the other on the map; then the cart and its confirmation book both.
        (rows.row(1) as AllocatingOrderViewHolder).binding.clAcceptOrder.performClick()
        // The marker's proxy reports ORD-1002's position, so clicking it must select the pool's
        // order at that position.
        pool.onMarkerClick(Marker(proxy(zzx::class.java) { name, _ -> if (name == "zzi") LatLng(-6.1903, 106.7839) else null }))
        // The selected ids must come back in the order they were picked: first from the list, then
        // from the map.
        assertEquals(listOf("ORD-1001", "ORD-1002"), pool.viewModel.selectedOrderIds)
        pool.binding.cvCart.performClick()
        confirmLatestDialog()
        assertEquals("PICKING_UP", app.backend.orderStatus("ORD-1001"))
        assertEquals("PICKING_UP", app.backend.orderStatus("ORD-1002"))
        // After booking, no job may remain pending with the JobScheduler.
        assertEquals(emptyList<Any>(), home.get().getSystemService(JobScheduler::class.java)!!.allPendingJobs)

        home.get().binding.bottomNav.selectedItemId = R.id.homeActivityScreen
        settle()
        val activityTab = (home.get().supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
            .childFragmentManager.primaryNavigationFragment as HomeActivityFragment)
        val pickup = activityTab.childFragmentManager.fragments.filterIsInstance<PickupOrderFragment>().single()
        // containsAll rather than equality, because the pickup list may also hold orders other
        // than the two just booked.
        assertTrue((pickup.binding.rvPickup.adapter as PickupOrderAdapter).items.map { it.orderId }.containsAll(listOf("ORD-1001", "ORD-1002")))

        // Back on the pool the booked orders are gone; the day filter "Kemarin" shows yesterday's order.
        home.get().binding.bottomNav.selectedItemId = R.id.homeScreen
        // pool() settles and returns the fragment shown after navigating back, which must list
        // none of the booked orders.
        val again = pool()
        assertEquals(emptyList<String>(), again.shownIds())
        again.binding.viewBottomSheet.rvOrder.row(0)
        again.binding.layoutSearch!!.filterText.performClick()
        val filterDialog = ShadowDialog.getLatestDialog()
        // RadioGroup.check takes a view id rather than a position, so 1 must match the id the
        // dialog gives the option that selects yesterday.
        filterDialog.findViewById<RadioGroup>(R.id.filterGroup)!!.check(1)
        filterDialog.findViewById<View>(R.id.btnApply)!!.performClick()
        Host.waitFor("yesterday's order") { again.shownIds() == listOf("ORD-1003") }
    }

    @Test
    fun anEmptyDayFilterListStillLoadsThePool() {
        // With the backend's list of filter days emptied, the pool must still load its orders.
        app.backend.clearFilterDays()
        val pool = pool()
        Host.waitFor("the pool's orders") { pool.shownIds().isNotEmpty() }
    }

    @Test
    fun anUnauthorizedPoolAnswerEndsTheSession() {
        val pool = pool()
        Host.waitFor("the pool's orders") { pool.shownIds().isNotEmpty() }
        // The session ends on the server while an order is picked: booking it ends the session here.
        (pool.binding.viewBottomSheet.rvOrder.row(1) as AllocatingOrderViewHolder).binding.clAcceptOrder.performClick()
        // Saving through the Koin SessionCache changes the tokens the app sends next, and the
        // backend rejects them.
        GlobalContext.get().get<SessionCache>().save(Session("stale", "stale"))
        pool.binding.cvCart.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.confirmButton)!!.performClick()
        settle()
        // The booking's rejection must surface as the session_expired toast.
        assertEquals(home.get().getString(R.string.session_expired), ShadowToast.getTextOfLatestToast())

        // Reset so that the next assertion can pass only from a toast raised by the refresh.
        ShadowToast.reset()
        pool.binding.flRefreshOrder.performClick()
        settle()
        assertEquals(home.get().getString(R.string.session_expired), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun nextSlotOrderIsBooked() {
        // Recorded in launched so that tearDown destroys this screen, since Home is never built in
        // this test.
        val next = Robolectric.buildActivity(NextOrderActivity::class.java).setup().also { launched = it }
        Host.waitFor("the next slots") { next.get().adapter.items.isNotEmpty() }
        // Each outer row is a slot with its own inner RecyclerView of orders. row() lays out the
        // outer list here and the inner list on the next line.
        val slot = next.get().bindingPopup.rvNext.row(0).itemView
        assertNotEquals("Batas Waktu 00.00 - 00.00", slot.findViewById<TextView>(R.id.tvOrderTime)!!.text.toString())
        val accept = slot.findViewById<RecyclerView>(R.id.rvNextOrder)!!.row(0).itemView.findViewById<View>(R.id.clAcceptOrder)!!
        assertTrue(accept.isEnabled)
        accept.performClick()
        next.get().bindingPopup.cvCart.performClick()
        confirmLatestDialog()
        assertEquals("PICKING_UP", app.backend.orderStatus("ORD-1101"))
        // After one of its orders is booked, the adapter still holds exactly one slot.
        assertEquals(1, next.get().adapter.items.size)
    }

    @Test
    fun ticksMoveThePoolAndInDeliveryCountdowns() {
        val pool = pool()
        Host.waitFor("the pool's orders") { pool.shownIds().isNotEmpty() }
        // The row holder is looked up again on each call, because a tick may rebind the row.
        fun poolCountdown() = (pool.binding.viewBottomSheet.rvOrder.row(1) as AllocatingOrderViewHolder).binding.tvCountDown.text.toString()
        awaitTick()
        val before = poolCountdown()
        awaitTick()
        assertNotEquals(before, poolCountdown())
        // The countdown's container must be visible on the same row.
        assertEquals(View.VISIBLE, (pool.binding.viewBottomSheet.rvOrder.row(1) as AllocatingOrderViewHolder).binding.lnOrderTime.visibility)

        home.get().binding.bottomNav.selectedItemId = R.id.homeActivityScreen
        settle()
        val activityTab = (home.get().supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
            .childFragmentManager.primaryNavigationFragment as HomeActivityFragment)
        // Page 1 of the activity tab's pager holds the in-delivery list. settle lets the pager
        // create that fragment before it is looked up.
        activityTab.binding.vpActivity.currentItem = 1
        settle()
        val delivery = activityTab.childFragmentManager.fragments.filterIsInstance<InDeliveryOrderFragment>().single()
        fun deliveryCountdown() = (delivery.binding.rvOrders.row(1) as OrderViewHolder).binding.tvCountDown.text.toString()
        // The same running timer keeps ticking, so the in-delivery countdown must also change
        // between two ticks.
        awaitTick()
        val first = deliveryCountdown()
        awaitTick()
        assertNotEquals(first, deliveryCountdown())
    }
}
