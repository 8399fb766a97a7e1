/*
 * Drives the cancel flow from Home's pickup tab and from its in-delivery tab. Each test opens its
 * tab through Host.openActivityTab and waits for the target order's row. It then opens the row's
 * more menu and the cancel sheet, which starts CancelSubmitActivity for a result. The shared
 * cancel helper replays that started intent into a new screen and supplies a location fix, a
 * camera answer and a reason. It then confirms and checks for RESULT_OK. assertSent then reads the
 * order's new status and the last action body from the backend.
 */
package deliveryman.indopaket.android.cancel

import android.app.Activity
import android.content.Intent
import android.view.View
import deliveryman.indopaket.android.AppWithBackend
import deliveryman.indopaket.android.Host
import deliveryman.indopaket.android.R
import deliveryman.indopaket.android.ui.home.HomeActivity
import deliveryman.indopaket.android.ui.indelivery.InDeliveryOrderFragment
import deliveryman.indopaket.android.ui.pickup.PickupOrderFragment
import deliveryman.indopaket.android.ui.submit_cancel.CancelSubmitActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

/**
 * A pickup and a delivery cancelled from their lists with a reason and a photo, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class CancelSubmitTest {

    @get:Rule
    val app = AppWithBackend()

    /** On the cancel screen [home] opened: a fix, a photo and the reason at [reason], then the confirmation. */
    private fun cancel(home: ActivityController<HomeActivity>, reason: Int, latitude: Double, longitude: Double) {
        // The intent Home started for a result is taken from its shadow and used to build the
        // cancel screen, so the screen gets exactly the extras the list put in it.
        val request: Intent = shadowOf(home.get()).nextStartedActivityForResult.intent
        val controller = Robolectric.buildActivity(CancelSubmitActivity::class.java, request).setup()
        val screen = controller.get()
        // The order of steps matters. The location service must be bound before Host.fix can
        // deliver a position, and the reason group must hold the wanted index before that child
        // can be clicked.
        Host.waitFor("the location service") { screen.locationService != null }
        Host.fix(screen, latitude, longitude)
        Host.waitFor("the reasons") { screen.bindingPopup.rgReason.childCount > reason }
        screen.bindingPopup.tvTakePhoto.performClick()
        Host.answerCamera(screen)
        // A non-empty note in the view model is taken as the sign that the camera answer has been
        // processed.
        Host.waitFor("the photo") { !screen.viewModel.note.value.isNullOrEmpty() }

        // A photo without a reason can't be sent.
        assertFalse(screen.bindingPopup.tvConfirmCancel.isEnabled)
        screen.bindingPopup.rgReason.getChildAt(reason).performClick()
        Host.waitFor("confirm enabled") { screen.bindingPopup.tvConfirmCancel.isEnabled }
        screen.bindingPopup.tvConfirmCancel.performClick()
        // The confirm button only opens a dialog. Its confirmButton is the one that sends the
        // request, after which the screen finishes.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.confirmButton).performClick()
        Host.waitFor("the screen closing") { screen.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        // Both controllers are destroyed here so that neither screen outlives the test.
        controller.pause().stop().destroy()
        home.pause().stop().destroy()
    }

    private fun assertSent(orderId: String, status: String, reasonId: Int) {
        assertEquals(status, app.backend.orderStatus(orderId))
        val sent = app.backend.lastAction(orderId)!!
        // Checks the raw JSON body: cancelReasonId as a bare number and uploadedCancelPowId as a
        // quoted string whose value is not checked. The body is shown on failure.
        assertTrue(sent, sent.contains("\"cancelReasonId\":$reasonId") && sent.contains("\"uploadedCancelPowId\":\""))
    }

    @Test
    fun pickupCancelSendsTheReasonAndThePhoto() {
        val (home, tab) = Host.openActivityTab(app, 0)
        fun list() = tab.childFragmentManager.fragments.filterIsInstance<PickupOrderFragment>().firstOrNull()
        Host.waitFor("the pickup list") { list()?.pickupAdapter?.orders?.any { it.orderId == "ORD-2001" } == true }
        val pickup = list()!!
        // The recycler position is one past the order's index in orders, so position 0 holds
        // something other than an order row. For example, an order at index 1 is clicked at
        // position 2.
        val row = pickup.pickupAdapter.orders.indexOfFirst { it.orderId == "ORD-2001" } + 1
        Host.row(pickup.binding.rvPickup, row).findViewById<View>(R.id.ivMore).performClick()
        pickup.cancelBottomSheet!!.findViewById<View>(R.id.clSubmitCancellation)!!.performClick()

        cancel(home, 0, -6.1767, 106.7894)
        // Reason position 0 on the screen is sent as reason id 1 for a pickup, and a cancelled
        // pickup becomes CANCELED.
        assertSent("ORD-2001", "CANCELED", 1)
    }

    @Test
    fun deliveryCancelSendsTheReasonAndThePhoto() {
        val (home, tab) = Host.openActivityTab(app, 1)
        fun list() = tab.childFragmentManager.fragments.filterIsInstance<InDeliveryOrderFragment>().firstOrNull()
        Host.waitFor("the in-delivery list") { list()?.adapter?.items?.size == 2 }
        val inDelivery = list()!!
        // The same plus-one offset between the item index and the recycler position holds for the
        // in-delivery list.
        val row = inDelivery.adapter.items.indexOfFirst { it.orderId == "ORD-3001" } + 1
        Host.row(inDelivery.binding.rvDeliver, row).findViewById<View>(R.id.ivMore).performClick()
        inDelivery.cancelMenuSheet!!.findViewById<View>(R.id.clSubmitCancellation)!!.performClick()

        cancel(home, 0, -6.1795, 106.7901)
        // The same on-screen position 0 is sent as reason id 3 for a delivery, and a cancelled
        // delivery goes to IN_RETURN rather than CANCELED.
        assertSent("ORD-3001", "IN_RETURN", 3)
    }
}
