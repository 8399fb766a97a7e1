/*
 * Drives the activity tab's in-delivery list through Robolectric against the backend from the
 * AppWithBackend rule. Before each test, openInDeliveryTab opens tab 1 and waits until the list
 * fragment holds two orders. The search helper types into the header row's field and fires the
 * search action. The deliver helper clicks an order's confirm button and returns the intent the
 * home activity started for a result. The second test builds the confirmation screen from that
 * same intent and completes it, then hands RESULT_OK back to the home activity so the list drops
 * the delivered order.
 */
package deliveryman.indopaket.android.indelivery

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import deliveryman.indopaket.android.AppWithBackend
import deliveryman.indopaket.android.Host
import deliveryman.indopaket.android.R
import deliveryman.indopaket.android.ui.home.HomeActivity
import deliveryman.indopaket.android.ui.indelivery.InDeliveryOrderFragment
import deliveryman.indopaket.android.ui.indelivery.confirmation.InDeliveryConfirmationActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

/**
 * The in-delivery list (search, clearing it, deliver) and the delivery confirmation, from the activity tab
 * against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class InDeliveryTest {

    @get:Rule
    val app = AppWithBackend()

    private lateinit var home: ActivityController<HomeActivity>
    private lateinit var list: InDeliveryOrderFragment
    /**
     * Read on every access, so it always follows whichever fragment list currently holds.
     */
    private val rows: RecyclerView get() = list.binding.rvDeliver
    /**
     * Order ids of the adapter's items only; the RecyclerView's position 0 is the search header,
     * so item i sits at row i + 1.
     */
    private fun shown() = list.adapter.items.map { it.orderId }

    @Before
    fun openInDeliveryTab() {
        val (controller, tab) = Host.openActivityTab(app, 1)
        home = controller
        // A local function, not a value, so every poll rereads the child fragment manager until
        // the fragment is attached.
        fun fragment() = tab.childFragmentManager.fragments.filterIsInstance<InDeliveryOrderFragment>().firstOrNull()
        // Waiting for exactly two items means the backend's list has loaded before any step runs;
        // the tests rely on ORD-3001 and ORD-3002 being there.
        Host.waitFor("the in-delivery list") { fragment()?.adapter?.items?.size == 2 }
        // The wait above only passes once fragment() returns a fragment, so the unwrap finds one
        // here.
        list = fragment()!!
    }

    private fun search(text: String) {
        val input = Host.row(rows, 0).findViewById<EditText>(R.id.edtInDeliverySearch)
        input.setText(text)
        // Fires the search action, as a keyboard's search key would.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
    }

    private fun deliver(orderId: String): Intent {
        // indexOf gives -1 for an order not shown, and -1 + 1 is 0, the header row; for ORD-3002
        // at index 1 the click goes to row 2.
        Host.row(rows, shown().indexOf(orderId) + 1).findViewById<View>(R.id.tvConfirmOrder).performClick()
        // The returned intent is the request the home activity later gets its result against in
        // receiveResult.
        return shadowOf(home.get()).nextStartedActivityForResult.intent
    }

    @Test
    fun searchNarrowsTheListClearingRestoresItAndDeliverOpensTheConfirmation() {
        search("SO-7002")
        // SO-7002 matches only ORD-3002, so the list narrows to that single order.
        Host.waitFor("the searched order") { shown() == listOf("ORD-3002") }
        search("")
        Host.waitFor("both orders again") { shown().size == 2 }

        // ORD-3001 is picked only after clearing the search, when both orders and their rows are
        // back.
        val confirmation = deliver("ORD-3001")
        assertEquals(InDeliveryConfirmationActivity::class.java.name, confirmation.component!!.className)
        // The extra carries the order as a string that includes its id.
        assertTrue(confirmation.getStringExtra("inDeliveryDetail")!!.contains("ORD-3001"))
        home.pause().stop().destroy()
    }

    @Test
    fun orderDeliveredWithNamePhotoAndNoteLeavesTheList() {
        val request = deliver("ORD-3002")
        // The screen is built from the captured request, as if the system had started it.
        val controller = Robolectric.buildActivity(InDeliveryConfirmationActivity::class.java, request).setup()
        val screen = controller.get()
        // A location fix can only be applied once the screen's location service is bound.
        Host.waitFor("the location service") { screen.locationService != null }
        Host.fix(screen, -6.1870, 106.7978)

        screen.bindingPopup.tvTakePhoto.performClick()
        Host.answerCamera(screen)
        Host.waitFor("the photo") { screen.viewModel.recipientNameFlow.value.isNotEmpty() }
        // The notes dialog is opened only after its items have loaded, so its first row exists to
        // be picked.
        Host.waitFor("the driver notes") { !screen.bulkItems.isNullOrEmpty() }
        screen.bindingPopup.tvAdditionalNotes.performClick()
        Host.row(ShadowDialog.getLatestDialog().findViewById(R.id.rvDialog), 0).performClick()
        assertEquals("Diterima langsung oleh penerima", screen.bindingPopup.tvAdditionalNotes.text.toString())

        // No receiver name yet: confirming stays off.
        assertFalse(screen.bindingPopup.tvConfirmOrder.isEnabled)
        // With photo and note already set, the receiver name is the last input needed before
        // confirm turns on.
        screen.bindingPopup.edtCustomerName.text = "Rina Oktavia"
        Host.waitFor("confirm enabled") { screen.bindingPopup.tvConfirmOrder.isEnabled }
        screen.bindingPopup.tvConfirmOrder.performClick()
        Host.waitFor("the screen closing") { screen.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        assertEquals("COMPLETED", app.backend.orderStatus("ORD-3002"))
        val sent = app.backend.lastAction("ORD-3002")!!
        assertTrue(sent, sent.contains("\"receiverName\":\"Rina Oktavia\"") &&
            sent.contains("\"driverDeliveryNotes\":\"Diterima langsung oleh penerima\"") &&
            sent.contains("\"uploadedDeliveryPowId\""))

        // The result is handed to the home activity by hand against the same request; the list
        // then reloads without ORD-3002.
        shadowOf(home.get()).receiveResult(request, Activity.RESULT_OK, null)
        Host.waitFor("the list without the delivered order") { shown() == listOf("ORD-3001") }
        controller.pause().stop().destroy()
        home.pause().stop().destroy()
    }
}
