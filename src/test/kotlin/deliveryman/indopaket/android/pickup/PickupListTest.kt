package deliveryman.indopaket.android.pickup

import android.content.Context
import android.location.LocationManager
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import com.google.gson.Gson
import app.model.Order
import deliveryman.indopaket.android.AppWithBackend
import deliveryman.indopaket.android.Host
import deliveryman.indopaket.android.R
import deliveryman.indopaket.android.ui.home.HomeActivity
import deliveryman.indopaket.android.ui.home.activity.HomeActivityFragment
import deliveryman.indopaket.android.ui.pickup.PickupOrderFragment
import deliveryman.indopaket.android.ui.pickup.confirmation.PickupConfirmationActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import deliveryman.indopaket.android.Host.settle

/**
 * The activity tab's pickup list against the backend stand-in: its rows, a search, and the
 * pickup button's location check, which refuses a courier far from the store and, near it, marks
 * the order ready to deliver and opens the pickup confirmation; the contact click is
 * tracked with the tracker server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1600dp")
class PickupListTest {

    @get:Rule
    val app = AppWithBackend()

    @Test
    fun rowsSearchAndLocationCheckOpenTheConfirmation() {
        // As in a fresh process, the service's location broadcast reaches no receiver of earlier tests' screens.
        Host.freshBroadcasts()
        app.allowLocation()
        app.storeSession()
        val context = RuntimeEnvironment.getApplication()
        shadowOf(context.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
            .setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        val controller = Robolectric.buildActivity(HomeActivity::class.java).setup()
        val home = controller.get()
        settle()
        home.binding.bottomNav.selectedItemId = R.id.homeActivityScreen
        settle()
        val host = home.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        val activityTab = host.childFragmentManager.primaryNavigationFragment as HomeActivityFragment
        val pickup = activityTab.childFragmentManager.fragments.first() as PickupOrderFragment
        val list = pickup.binding!!.rvPickup

        // The header and the first two orders are drawn.
        fun <T : View> row(position: Int, id: Int): T = list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<T>(id)!!
        assertEquals(": ORD-2001", row<TextView>(1, R.id.tvOrderId).text.toString())
        assertEquals(": ORD-2002", row<TextView>(2, R.id.tvOrderId).text.toString())

        // A search by SO id leaves the one matching order.
        row<EditText>(0, R.id.edtPickupSearch).apply {
            setText("SO-6001")
            onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        }
        settle()
        assertEquals(listOf("ORD-2001"), pickup.pickupAdapter.orders.map { it.orderId })
        assertNull(list.findViewHolderForAdapterPosition(2))

        // The directions icon opens navigation to the store; WhatsApp opens the store's chat link.
        row<View>(1, R.id.ivDirection).performClick()
        settle()
        assertEquals("google.navigation:q=-6.1767,106.7894", shadowOf(home).nextStartedActivity.dataString)
        row<View>(1, R.id.ivCall).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvWhatsApp)!!.performClick()
        assertEquals("https://wa.me/62215600001", shadowOf(home).nextStartedActivity.dataString)
        // The click is tracked with the tracker server.
        settle()
        assertTrue(app.backend.trackerEvents().toString(), app.backend.trackerEvents().any { "click whatsapp from pickup" in it })

        // Far from the store the server refuses the pickup and the screen says so.
        val service = home.locationService!!
        Host.locationFix(service, -6.2500, 106.8500)
        row<View>(1, R.id.tvPickupConfirmation).performClick()
        settle()
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals(
            "Anda harus berada di sekitar lokasi penjemputan untuk dapat melakukan konfirmasi penjemputan pesanan.",
            dialog.findViewById<TextView>(R.id.message)!!.text.toString()
        )
        dialog.dismiss()
        assertEquals("PICKING_UP", app.backend.orderStatus("ORD-2001"))

        // At the store the order is marked ready to deliver and the confirmation opens.
        Host.locationFix(service, -6.1767, 106.7894)
        row<View>(1, R.id.tvPickupConfirmation).performClick()
        settle()
        assertEquals("READY_TO_DELIVER", app.backend.orderStatus("ORD-2001"))
        val started = shadowOf(home).nextStartedActivity
        assertNotNull(started)
        assertEquals(PickupConfirmationActivity::class.java.name, started.component?.className)
        assertEquals("ORD-2001", Gson().fromJson(started.getStringExtra("pickupOrderDetail"), Order::class.java).orderId)

        controller.pause().stop().destroy()
    }
}
