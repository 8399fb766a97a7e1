/*
 * Drives the home screen's profile tab through Robolectric, against the backend held by the
 * AppWithBackend rule. openProfile opens Home and switches the bottom navigation to the profile
 * destination. It then waits until the tab's fragment has filled in the user name, so each test
 * starts from a loaded profile. The first test checks the scores, the info popup, and that
 * clocking in turns on once a location fix arrives. The second test walks the edit screen that
 * Home starts for a result, then hands that result back to Home and checks that the tab shows the
 * new data.
 */
package deliveryman.indopaket.android.profile

import android.app.Activity
import android.view.View
import deliveryman.indopaket.android.AppWithBackend
import deliveryman.indopaket.android.Host
import deliveryman.indopaket.android.R
import deliveryman.indopaket.android.ui.home.HomeActivity
import deliveryman.indopaket.android.ui.home.profile.HomeProfileFragment
import deliveryman.indopaket.android.ui.home.profile.edit.HomeProfileEditActivity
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

/**
 * The profile tab's score popups and clock buttons, and the profile edit (photo and
 * licence plate) saved by the backend stand-in and shown on the tab.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileTest {

    /**
     * The annotation goes on the getter because JUnit reads rules from public members, and the
     * Kotlin property's backing field is private.
     */
    @get:Rule
    val app = AppWithBackend()

    private fun openProfile(): Pair<ActivityController<HomeActivity>, HomeProfileFragment> {
        val home = Host.openHome(app)
        home.get().binding.bottomNav.selectedItemId = R.id.homeProfileScreen
        // tab() is re-evaluated on every call because the navigation host swaps its primary
        // fragment after the selection; until the profile fragment is primary, the safe cast gives
        // null.
        fun tab() = home.get().supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
            .childFragmentManager.primaryNavigationFragment as? HomeProfileFragment
        // A non-empty user name is taken as the sign that the profile data has been bound, so the
        // fragment returned below already shows it.
        Host.waitFor("the profile tab") { tab()?.binding?.tvUserName?.text?.isNotEmpty() == true }
        return home to tab()!!
    }

    @Test
    fun scoreInfoShowsItsPopupAndClockInIsOpenBeforeClockingIn() {
        val (home, profile) = openProfile()
        val binding = profile.binding
        Host.waitFor("the scores") { binding.tvOnTimeScore.text.toString() == "90" }
        assertTrue(binding.cvIncentive.isShown)

        binding.imgOnTimeInformation.performClick()
        Host.waitFor("the popup") { binding.popup.root.visibility == View.VISIBLE }
        assertEquals("Masuk tepat waktu: 24 hari", binding.popup.text.text.toString())

        // The fix can only be delivered once Home has bound its location service, so this wait has
        // to come before Host.fix.
        Host.waitFor("the location service") { home.get().locationService != null }
        Host.fix(home.get(), -6.1767, 106.7894)
        Host.waitFor("clock in enabled") { binding.tvClockIn.isEnabled }
        assertFalse(binding.tvClockOut.isEnabled)
        home.pause().stop().destroy()
    }

    @Test
    fun editedPhotoAndPlateAreSavedAndShownOnTheProfile() {
        val (home, profile) = openProfile()
        profile.binding.tvEditProfile.performClick()
        // The same request intent is used twice: to build the edit activity, and later to hand the
        // result back to Home, so the result matches the request Home made.
        val request = shadowOf(home.get()).nextStartedActivityForResult.intent
        val controller = Robolectric.buildActivity(HomeProfileEditActivity::class.java, request).setup()
        val edit = controller.get()
        val plate = edit.bindingPopup.licensePlateView
        Host.waitFor("the stored plate") { plate.getLicensePlate() == "B-1234-XYZ" }

        // A plate number of zero is refused on the screen; nothing is sent.
        plate.setLicensePlate("B-0-XYZ")
        edit.bindingPopup.tvEditProfileConfirmation.performClick()
        assertTrue(plate.binding.errorNumber.isShown)
        assertFalse(edit.isFinishing)

        edit.bindingPopup.clEditPhoto.performClick()
        Host.answerCamera(edit)
        Host.waitFor("the photo") { edit.viewModel.userName != null }
        plate.setLicensePlate("D-5678-AB")
        edit.bindingPopup.tvEditProfileConfirmation.performClick()
        Host.waitFor("the edit saved") { edit.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(edit).resultCode)
        controller.pause().stop().destroy()

        // Robolectric does not pass an activity's result back on its own, so the test delivers
        // RESULT_OK to Home with the original request; this is what makes the tab show the new
        // plate and photo.
        shadowOf(home.get()).receiveResult(request, Activity.RESULT_OK, null)
        Host.waitFor("the new plate") { profile.binding.tvUserVehicle.text.toString() == "Motor - D 5678 AB" }
        Host.waitFor("the new photo") { profile.binding.ivUserPhoto.drawable != null }
        home.pause().stop().destroy()
    }
}
