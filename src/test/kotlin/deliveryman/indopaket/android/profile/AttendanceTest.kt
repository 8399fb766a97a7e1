/*
 * Clocks the courier in and out from the profile tab, with Google Maps' internal delegates
 * replaced by dynamic proxies so AttendanceActivity runs without Play services. delegate builds a
 * proxy for any interface and can record every argument passed to it, which is how the test sees
 * the circle drawn on the map. profileTab switches the bottom navigation and waits for the
 * fragment. clock follows the started intent into AttendanceActivity, supplies the map, a location
 * fix, an optional reason and a photo, then confirms through the dialog and hands the result back
 * to HomeActivity. The backend's attendance record is checked after each clock.
 */
package deliveryman.indopaket.android.profile

import android.view.View
import android.widget.TextView
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate
import com.google.android.gms.maps.internal.IGoogleMapDelegate
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.internal.maps.zzi
import deliveryman.indopaket.android.AppWithBackend
import deliveryman.indopaket.android.Host
import deliveryman.indopaket.android.R
import deliveryman.indopaket.android.ui.attendance.AttendanceActivity
import deliveryman.indopaket.android.ui.home.HomeActivity
import deliveryman.indopaket.android.ui.home.profile.HomeProfileFragment
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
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
 * From the profile tab, a clock in at the store with a photo, then a clock out away from it
 * with a reason, both recorded by the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class AttendanceTest {

    @get:Rule
    val app = AppWithBackend()

    /** Play services' stand-in objects: every interface a call returns is answered by another such proxy. */
    private fun <T> delegate(type: Class<T>, calls: MutableList<Any?>? = null): T =
        type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, args ->
            calls?.addAll(args.orEmpty())
            when {
                // An interface return gets a fresh proxy, so chained calls never meet null.
                // Primitive returns get false or zero, because a null returned for a primitive
                // fails when it is unboxed.
                method.returnType.isInterface -> delegate(method.returnType)
                method.returnType == Boolean::class.javaPrimitiveType -> false
                method.returnType == Double::class.javaPrimitiveType -> 0.0
                method.returnType == Float::class.javaPrimitiveType -> 0f
                method.returnType == Int::class.javaPrimitiveType -> 0
                else -> null
            }
        })

    private fun profileTab(home: ActivityController<HomeActivity>): HomeProfileFragment {
        // Selecting the item starts navigation, but the fragment appears later, so tab() is
        // polled.
        home.get().binding.bottomNav.selectedItemId = R.id.homeProfileScreen
        fun tab() = home.get().supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
            .childFragmentManager.primaryNavigationFragment as? HomeProfileFragment
        Host.waitFor("the profile tab") { tab() != null }
        return tab()!!
    }

    /** Opens the screen the clock button started, hands it a map, then clocks with a photo at the fix. */
    private fun clock(home: ActivityController<HomeActivity>, button: View, latitude: Double, longitude: Double, reason: String?) {
        Host.waitFor("the clock button") { button.isEnabled }
        button.performClick()
        val request = shadowOf(home.get()).nextStartedActivityForResult.intent
        // Only created here, so the map is handed over before start and resume run.
        val controller = Robolectric.buildActivity(AttendanceActivity::class.java, request).create()
        val screen = controller.get()
        val drawn = mutableListOf<Any?>()
        // GoogleMap wraps the recording proxy, so drawn collects whatever the screen adds to the
        // map.
        screen.onMapReady(GoogleMap(delegate(IGoogleMapDelegate::class.java, drawn)))
        controller.start().resume()
        Host.waitFor("the store") { screen.bindingPopup.tvStoreName.text.toString() == "Indomaret Tanjung Duren Raya" }
        assertEquals(View.GONE, screen.binding.progressView.visibility)
        // Exactly one circle is drawn, with a radius of 100 metres.
        assertEquals(100.0, drawn.filterIsInstance<CircleOptions>().single().radius, 0.0)

        Host.waitFor("the location service") { screen.locationService != null }
        Host.fix(screen, latitude, longitude)
        // The expected value follows the reason: without one the fix is at the store and
        // isClocking must turn true; with one it must stay false.
        Host.waitFor("the distance check") { screen.viewModel2.isClocking.value == (reason == null) }
        reason?.let { screen.bindingPopup.edtWrongLocationReason.binding.editText.setText(it) }
        screen.bindingPopup.btnTakeClockPhoto.performClick()
        Host.answerCamera(screen)
        Host.waitFor("confirm enabled") { screen.bindingPopup.btnConfirmClock.isEnabled }
        screen.bindingPopup.btnConfirmClock.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        // The confirmation dialog's title repeats the clock button's label.
        assertEquals(screen.bindingPopup.btnConfirmClock.text.toString(), dialog.findViewById<TextView>(R.id.title)!!.text.toString())
        dialog.findViewById<View>(R.id.confirmButton)!!.performClick()
        Host.waitFor("the clocking") { screen.isFinishing }
        // The finished screen's code and intent are passed back to HomeActivity by hand, matched
        // to the original request.
        shadowOf(home.get()).receiveResult(request, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
        controller.pause().stop().destroy()
    }

    @Test
    fun clockInAtTheStoreThenClockOutAwayWithAReason() {
        // As MapsInitializer does once Play services are there.
        CameraUpdateFactory.zza(delegate(ICameraUpdateFactoryDelegate::class.java))
        BitmapDescriptorFactory.zza(delegate(zzi::class.java))
        val home = Host.openHome(app)
        Host.waitFor("the location service") { home.get().locationService != null }
        // Home gets a fix at the store's coordinates before the profile tab opens.
        Host.fix(home.get(), -6.1767, 106.7894)

        val profile = profileTab(home)
        clock(home, profile.binding.tvClockIn, -6.1767, 106.7894, null)
        // The recorded clock-in carries a photo token starting with files/.
        assertTrue(app.backend.attendance("kurir@indopaket.test").contains("\"clockIn\":{\"token\":\"files/"))

        // Back on the profile, which reloads and asks the server, in two separate calls, whether the
        // courier may clock in and clock out.
        Host.waitFor("clock out enabled, clock in not") {
            profile.binding.tvClockOut.isEnabled && !profile.binding.tvClockIn.isEnabled
        }
        // This fix is about 1.5 km south and 2.3 km east of the store, roughly 2.7 km away and far
        // outside the 100 m circle, so a reason is passed.
        clock(home, profile.binding.tvClockOut, -6.1900, 106.8100, "Ban motor bocor")
        assertTrue(app.backend.attendance("kurir@indopaket.test").contains("\"description\":\"Ban motor bocor\""))
        home.pause().stop().destroy()
    }
}
