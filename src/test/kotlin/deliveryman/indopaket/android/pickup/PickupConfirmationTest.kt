package deliveryman.indopaket.android.pickup

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import app.model.Order
import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import deliveryman.indopaket.android.AppWithBackend
import deliveryman.indopaket.android.Host
import deliveryman.indopaket.android.ui.pickup.confirmation.PickupConfirmationActivity
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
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
import deliveryman.indopaket.android.Host.settle

/**
 * The pickup confirmation as the pickup list opens it, against the backend stand-in: a
 * pay-on-site door pickup is confirmed with its payment and package photos, and a store pickup
 * once the store has scanned the shown barcode; either moves the order to in delivery.
 */
@RunWith(RobolectricTestRunner::class)
class PickupConfirmationTest {

    @get:Rule
    val app = AppWithBackend()

    @Before
    fun setUp() {
        // The screen's backend calls need a stored session.
        app.storeSession()
        val context = RuntimeEnvironment.getApplication()
        // Granted up front so photo buttons go straight to the camera; the refusal test takes
        // CAMERA away again before opening.
        shadowOf(context).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES)
        Host.createFileProvider()
    }

    /** The screen with the order and position the pickup list hands it. */
    private fun open(order: Order): ActivityController<PickupConfirmationActivity> {
        val intent = Intent(RuntimeEnvironment.getApplication(), PickupConfirmationActivity::class.java)
            .putExtra("pickupOrderDetail", Gson().toJson(order))
            .putExtra("pickupLatLng", Gson().toJson(LatLng(-6.1767, 106.7894)))
        // settle lets the screen's first loads run before a test looks at it.
        return Robolectric.buildActivity(PickupConfirmationActivity::class.java, intent).setup().also { settle() }
    }

    private fun confirm(screen: PickupConfirmationActivity) {
        assertTrue(screen.bindingPopup.tvConfirmPickup.isEnabled)
        screen.bindingPopup.tvConfirmPickup.performClick()
        // Several rounds of settling let each follow-up call queued by the previous one run before
        // the finish is checked.
        repeat(5) { settle() }
        assertTrue(screen.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
    }

    @Test
    fun payOnSiteDoorPickupIsConfirmedWithItsPhotos() {
        // A PAKET-JEMPUT order paid on site shows the payment-photo section and hides the QR
        // label.
        val controller = open(
            Order(
                "ORD-2004", serviceType = "SAMEDAY", orderStatus = "PICKING_UP", orderType = "PAKET-JEMPUT", channelOrder = "INDOMARET",
                doorPickupPaymentStatus = "BAYAR DI TEMPAT", doorPickupPaymentValue = BigDecimal(18000)
            )
        )
        val screen = controller.get()
        assertEquals(View.VISIBLE, screen.bindingPopup.clPickupPaymentPicture.visibility)
        assertFalse(screen.bindingPopup.tvQrLabel.isShown)

        // The order matters: the backend lists photo ids in upload order, and the assertion below
        // pairs the first with pickupPaymentPow and the second with pickupPow.
        Host.takePhoto(screen, screen.bindingPopup.tvTakePickupPaymentPhoto)
        Host.takePhoto(screen, screen.bindingPopup.tvTakePhoto)
        confirm(screen)

        assertEquals("IN_DELIVERY", app.backend.orderStatus("ORD-2004"))
        // The payment photo was taken first, then the package's; the order keeps each as its own.
        assertEquals(app.backend.photoIds(), listOf("pickupPaymentPow", "pickupPow").map { app.backend.orderField("ORD-2004", it) })
        controller.destroy()
    }

    @Test
    fun aRefusedCameraOpensNoCameraForThePaymentPhoto() {
        // Denied before opening, so the photo click has to ask for the permission.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA)
        val controller = open(
            Order(
                "ORD-2004", serviceType = "SAMEDAY", orderStatus = "PICKING_UP", orderType = "PAKET-JEMPUT", channelOrder = "INDOMARET",
                doorPickupPaymentStatus = "BAYAR DI TEMPAT", doorPickupPaymentValue = BigDecimal(18000)
            )
        )
        val screen = controller.get()
        screen.bindingPopup.tvTakePickupPaymentPhoto.performClick()
        // The system asks; the courier refuses the camera and allows the photos, the last permission asked.
        val request = shadowOf(screen).lastRequestedPermission
        // Drains any start recorded so far, so the assertNull below sees only what follows the
        // answer.
        shadowOf(screen).nextStartedActivityForResult
        val answers = request.requestedPermissions.map {
            if (it == Manifest.permission.CAMERA) PackageManager.PERMISSION_DENIED else PackageManager.PERMISSION_GRANTED
        }
        // The answer is delivered by hand: CAMERA denied, every other requested permission
        // granted.
        screen.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, answers.toIntArray())
        settle()
        // No camera is started after the refusal; a dialog shows instead.
        assertNull(shadowOf(screen).nextStartedActivityForResult)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        controller.destroy()
    }

    @Test
    fun storePickupIsConfirmedAfterTheBarcodeScan() {
        // An INDOGROSIR PAKET order takes the barcode path: the QR label shows, and a photo alone
        // leaves confirm disabled.
        val controller = open(Order("ORD-2003", serviceType = "EXPRESS", orderStatus = "PICKING_UP", orderType = "PAKET", channelOrder = "INDOGROSIR"))
        val screen = controller.get()
        assertTrue(screen.bindingPopup.tvQrLabel.isShown)
        Host.takePhoto(screen, screen.bindingPopup.tvTakePhoto)
        assertFalse(screen.bindingPopup.tvConfirmPickup.isEnabled)

        // The barcode is shown to the store, which scans it.
        screen.bindingPopup.clPickupBarcode.performClick()
        assertTrue(screen.bottomSheetDialog!!.isShowing)
        // The sheet's positive button stands for the store's scan; after it, confirm is enabled.
        screen.popupBinding!!.positiveButtonText.performClick()
        settle()
        confirm(screen)

        assertEquals("IN_DELIVERY", app.backend.orderStatus("ORD-2003"))
        controller.destroy()
    }
}
