package deliveryman.indopaket.android.returns

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.view.View
import android.widget.TextView
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import deliveryman.indopaket.android.AppWithBackend
import deliveryman.indopaket.android.Host
import deliveryman.indopaket.android.R
import deliveryman.indopaket.android.ui.cancel.CancelOrderFragment
import deliveryman.indopaket.android.ui.cancel.confirmation.CancelConfirmationActivity
import deliveryman.indopaket.android.ui.home.HomeActivity
import deliveryman.indopaket.android.ui.home.activity.HomeActivityFragment
import deliveryman.indopaket.android.ui.inreturn.InReturnOrderFragment
import deliveryman.indopaket.android.ui.inreturn.confirmation.ReturnConfirmationActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import deliveryman.indopaket.android.Host.settle

/**
 * Returns and cancelled orders from the activity tab against the backend stand-in: a COD return is confirmed with its
 * items, its cash and their photos, and a cancelled order is confirmed back at the store with a
 * photo; either leaves its list.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1600dp")
class ReturnAndCancelTest {

    @get:Rule
    val app = AppWithBackend()

    @Before
    fun setUp() {
        // As in a fresh process, the service's location broadcast reaches no receiver of earlier tests' screens.
        Host.freshBroadcasts()
        app.allowLocation()
        app.storeSession()
        val context = RuntimeEnvironment.getApplication()
        shadowOf(context).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES)
        shadowOf(context.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
            .setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // The remote-config defaults the launch screen applies (the screens wait "latlng_delay" for a fix).
        val defaults = FirebaseRemoteConfig.getInstance().setDefaultsAsync(R.xml.remote_config)
        while (!defaults.isComplete) settle()
        Host.createFileProvider()
    }

    /** Home, with a fix, on the activity tab's page [page]; returns Home and the page's fragment. */
    private inline fun <reified F> openTab(page: Int): Pair<HomeActivity, F> {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        settle()
        Host.locationFix(home.locationService!!, -6.1767, 106.7894)
        home.binding.bottomNav.selectedItemId = R.id.homeActivityScreen
        settle()
        val host = home.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        val activityTab = host.childFragmentManager.primaryNavigationFragment as HomeActivityFragment
        activityTab.binding!!.vpActivity.currentItem = page
        settle()
        return home to activityTab.childFragmentManager.fragments.filterIsInstance<F>().first()
    }

    /** Taps the list row's [button] and opens the screen Home started for a result, as Android would. */
    private fun <A : Activity> openFromRow(home: HomeActivity, row: View, button: Int, screen: Class<A>): Pair<Intent, A> {
        row.findViewById<View>(button)!!.performClick()
        val request = shadowOf(home).nextStartedActivityForResult.intent
        assertEquals(screen.name, request.component?.className)
        return request to Robolectric.buildActivity(screen, request).setup().get().also { settle() }
    }

    /** Taps the enabled confirm button; the screen closes with RESULT_OK, which Home hands its list. */
    private fun confirm(home: HomeActivity, request: Intent, screen: Activity, button: View) {
        assertTrue(button.isEnabled)
        button.performClick()
        repeat(5) { settle() }
        assertTrue(screen.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        shadowOf(home).receiveResult(request, Activity.RESULT_OK, Intent())
        settle()
    }

    @Test
    fun codReturnWithItemsAndCashLeavesTheInReturnList() {
        val (home, tab) = openTab<InReturnOrderFragment>(2)
        val list = tab.binding!!.rvReturns
        val (request, screen) = openFromRow(home, list.findViewHolderForAdapterPosition(1)!!.itemView, R.id.tvConfirmation, ReturnConfirmationActivity::class.java)
        val page = screen.bindingPopup
        Host.locationFix(screen.locationService!!, -6.1767, 106.7894)

        // The returned items are handed over with the barcode shown to the store.
        Host.takePhoto(screen, page.tvReturnTakePhoto)
        page.clReturnBarCode.performClick()
        screen.sheetBinding!!.positiveButtonText.performClick()
        assertTrue(page.tvReturnAccepted.isShown)

        // The cash counts as handed over only once the store has received it.
        page.clCashBarcode.performClick()
        assertEquals("9012-34", screen.sheetBinding!!.barcodeText.text.toString())
        screen.sheetBinding!!.positiveButtonText.performClick()
        settle()
        assertFalse(page.tvCashAccepted.isShown)
        app.backend.storeReceivesCod("901234")
        page.clCashBarcode.performClick()
        screen.sheetBinding!!.positiveButtonText.performClick()
        settle()
        assertTrue(page.tvCashAccepted.isShown)

        // Without the cash photo the return can't be confirmed yet.
        assertFalse(page.tvConfirmReturn.isEnabled)
        Host.takePhoto(screen, page.tvCashTakePhoto)
        confirm(home, request, screen, page.tvConfirmReturn)

        assertEquals("RETURNED", app.backend.orderStatus("ORD-4001"))
        val sent = app.backend.lastAction("ORD-4001")!!
        assertTrue(sent, sent.contains("\"uploadedBulkyPowLatitude\":-6.1767,\"uploadedBulkyPowLongitude\":106.7894"))
        assertEquals(2, app.backend.photoCount())
        assertEquals(0, tab.adapter.items.size)
    }

    @Test
    fun cancelledOrderConfirmedWithAPhotoLeavesTheCancelledList() {
        val (home, tab) = openTab<CancelOrderFragment>(3)
        val row = tab.binding!!.rvCancelOrder.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals(": ORD-5001", row.findViewById<TextView>(R.id.tvOrderId)!!.text.toString())
        val (request, screen) = openFromRow(home, row, R.id.tvConfirmCancellation, CancelConfirmationActivity::class.java)
        val page = screen.bindingPopup
        Host.locationFix(screen.locationService!!, -6.1767, 106.7894)

        // The store accepts the order back; without a photo it can't be confirmed yet.
        page.clCancelOrderBarcode.performClick()
        assertFalse(page.tvConfirmCancel.isEnabled)
        Host.takePhoto(screen, page.tvTakePhoto)
        confirm(home, request, screen, page.tvConfirmCancel)

        assertEquals(1, app.backend.photoCount())
        assertEquals(0, tab.adapter.items.size)
        assertTrue(tab.binding!!.listEmptyView.isShown)
    }
}
