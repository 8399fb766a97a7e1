/*
 * Covers what a logged-in start shows: Home's three bottom-navigation tabs, the notification and
 * order-history lists, and the two outcomes of the version check. setUp grants location and stores
 * a session before every test so that each screen goes straight to its content. Each step changes
 * state, calls settle so that network answers are delivered on the main looper, and then reads
 * views or the fragment the navigation host is showing.
 */
package deliveryman.indopaket.android.home

import deliveryman.indopaket.android.AppWithBackend
import deliveryman.indopaket.android.Host
import org.junit.Rule
import deliveryman.indopaket.android.R
import deliveryman.indopaket.android.ui.history.OrderHistoryActivity
import deliveryman.indopaket.android.ui.home.HomeActivity
import deliveryman.indopaket.android.ui.home.activity.HomeActivityFragment
import deliveryman.indopaket.android.ui.home.home.AllocatingOrderFragment
import deliveryman.indopaket.android.ui.home.profile.HomeProfileFragment
import deliveryman.indopaket.android.ui.notification.NotificationActivity
import deliveryman.indopaket.android.ui.pickup.PickupOrderFragment
import deliveryman.indopaket.android.ui.version.UpdateVersionActivity
import android.view.View
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import deliveryman.indopaket.android.Host.settle

/**
 * The version check, Home with its three tabs (the pool, the activity tab's pickup list and the profile),
 * notifications and order history, logged in against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class HomeTest {

    @get:Rule
    val app = AppWithBackend()
    /**
     * A getter, so it always reads the backend of the rule's current instance.
     */
    private val backend get() = app.backend

    @Before
    fun setUp() {
        app.allowLocation()
        app.storeSession()
    }

    /** Lets the network answers (on OkHttp's threads) reach the main looper. */
    @Test
    fun homeTabsShowThePoolThePickupListAndTheProfile() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        settle()
        // Fragments are looked up inside the navigation host fragment, not in the activity's
        // manager, because the tabs are its children.
        val host = home.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        // The host's primaryNavigationFragment is the tab currently shown. This is re-evaluated
        // after every selection.
        fun shown() = host.childFragmentManager.primaryNavigationFragment
        assertTrue(shown() is AllocatingOrderFragment)

        // Setting selectedItemId acts like a tap on the tab, so navigation switches to that
        // destination.
        home.binding.bottomNav.selectedItemId = R.id.homeActivityScreen
        settle()
        val activityTab = shown() as HomeActivityFragment
        val pickup = activityTab.childFragmentManager.fragments.first() as PickupOrderFragment
        assertTrue(pickup.binding.rvPickup.adapter!!.itemCount > 1)

        home.binding.bottomNav.selectedItemId = R.id.homeProfileScreen
        settle()
        assertEquals("Budi Santoso", (shown() as HomeProfileFragment).binding.tvUserName.text.toString())
    }

    @Test
    fun notificationsAndHistoryListTheServersEntries() {
        val notifications = Robolectric.buildActivity(NotificationActivity::class.java).setup().get()
        val history = Robolectric.buildActivity(OrderHistoryActivity::class.java).setup().get()
        settle()
        assertTrue(notifications.bindingPopup.rvNotification.adapter!!.itemCount > 0)
        val time = Host.row(notifications.bindingPopup.rvNotification, 0).findViewById<TextView>(R.id.tvNotificationTime)
        // The time must be two digits, a dot and two digits, as in "14.05". Regex.matches requires
        // the whole text to match.
        assertTrue(time.text.toString(), Regex("\\d\\d\\.\\d\\d").matches(time.text))
        assertTrue(history.bindingPopup.rvOrderHistory.adapter!!.itemCount > 0)
    }

    @Test
    fun versionCheckShowsTheOptionalUpdateOrOpensTheRequiredOne() {
        val current = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        settle()
        // With the backend's default version, the update view stays hidden.
        assertEquals(View.GONE, current.findViewById<View>(R.id.updateVersionView).visibility)

        // The same version string with the flag set to false makes the next Home show the update
        // view. With the flag set to true, a new Home starts UpdateVersionActivity instead.
        backend.setAppVersion("1.38.0", false)
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        settle()
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.updateVersionView).visibility)

        backend.setAppVersion("1.38.0", true)
        Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        settle()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var next = app.nextStartedActivity
        // Home may start other activities first, so the queue of started intents is drained until
        // the update screen's intent turns up or the queue runs out.
        while (next != null && next.component?.className != UpdateVersionActivity::class.java.name) next = app.nextStartedActivity
        assertEquals(UpdateVersionActivity::class.java.name, next?.component?.className)

        // The found intent is replayed into the update screen so that it sees what Home passed it.
        val update = Robolectric.buildActivity(UpdateVersionActivity::class.java, next).setup().get()
        update.binding.tvUpdate.performClick()
        // Tapping update must start an intent whose data is the market URI for the app's own
        // package.
        assertEquals("market://details?id=deliveryman.indopaket.android", app.nextStartedActivity.dataString)
    }
}
