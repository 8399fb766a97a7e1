package deliveryman.indopaket.android

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import app.ui.BaseLocationActivity
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import deliveryman.indopaket.android.ui.home.HomeActivity
import deliveryman.indopaket.android.ui.home.activity.HomeActivityFragment
import deliveryman.indopaket.android.ui.splash.SplashActivity
import java.awt.image.BufferedImage
import java.util.concurrent.TimeUnit
import javax.imageio.ImageIO
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import deliveryman.indopaket.android.utils.RequestUpdateLocationService

/** The device's part in the screen tests: waiting, location fixes, the camera and list rows. */
object Host {

    /** Runs the main looper for about a second while network answers arrive on OkHttp's threads. */
    fun settle() = repeat(40) {
        ShadowLooper.idleMainLooper()
        Thread.sleep(25)
    }

    /** As in a fresh process: no receiver of earlier tests' screens stays with the process-wide LocalBroadcastManager. */
    fun freshBroadcasts() =
        LocalBroadcastManager::class.java.getDeclaredField("mInstance").apply { isAccessible = true }.set(null, null)

    /** The manifest's FileProvider, created as at process start (it caches its roots per process). */
    fun createFileProvider() {
        val info = RuntimeEnvironment.getApplication().packageManager
            .resolveContentProvider("deliveryman.indopaket.android.provider", PackageManager.GET_META_DATA)!!
        Robolectric.buildContentProvider(FileProvider::class.java).create(info)
    }

    /** Lets network answers (on OkHttp's threads) and posted work reach the main looper until [done]. */
    fun waitFor(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!done() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
        assertTrue("timed out waiting for $what", done())
    }

    /** The logged-in courier's activity tab at [page], opened as [openHome] does. */
    fun openActivityTab(app: AppWithBackend, page: Int): Pair<ActivityController<HomeActivity>, HomeActivityFragment> {
        val home = openHome(app)
        home.get().binding.bottomNav.selectedItemId = R.id.homeActivityScreen
        fun tab() = home.get().supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
            .childFragmentManager.primaryNavigationFragment as? HomeActivityFragment
        waitFor("the activity tab") { tab() != null }
        tab()!!.binding.vpActivity.setCurrentItem(page, false)
        return home to tab()!!
    }

    /**
     * The logged-in courier's Home: camera and location allowed, GPS on, the manifest's FileProvider
     * created, and the launch screen run first (it applies the remote-config defaults).
     */
    fun openHome(app: AppWithBackend): ActivityController<HomeActivity> {
        val context = RuntimeEnvironment.getApplication()
        shadowOf(context).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES)
        shadowOf(context.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
            .setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        createFileProvider()
        app.allowLocation()
        app.storeSession()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup()
        waitFor("the remote-config defaults") { FirebaseRemoteConfig.getInstance().getString("latlng_delay").isNotEmpty() }
        splash.pause().stop().destroy()
        return Robolectric.buildActivity(HomeActivity::class.java).setup()
    }

    /**
     * A plausible fix as the location service's callback hands it to the bound screen. (Its local broadcast is left
     * out: earlier test classes' activities still registered with the process-wide LocalBroadcastManager would get it.)
     */
    fun fix(screen: BaseLocationActivity<*>, latitude: Double, longitude: Double) {
        screen.locationService!!.locationListener!!.onLocation(latitude, longitude, false)
        ShadowLooper.idleMainLooper()
    }

    /** A fix handed to the callback the location service registers, as the fused provider would. */
    fun locationFix(service: RequestUpdateLocationService, latitude: Double, longitude: Double) {
        val field = RequestUpdateLocationService::class.java.getDeclaredField("locationCallback").apply { isAccessible = true }
        val location = Location(LocationManager.GPS_PROVIDER).apply {
            this.latitude = latitude
            this.longitude = longitude
            accuracy = 5f
            time = System.currentTimeMillis()
        }
        (field.get(service) as LocationCallback).onLocationResult(LocationResult.create(listOf(location)))
        settle()
    }

    /** Taps the photo [button] and answers the camera it opens. */
    fun takePhoto(screen: Activity, button: View) {
        button.performClick()
        answerCamera(screen)
        settle()
    }

    /** Answers the camera the screen opened: a small JPEG written to EXTRA_OUTPUT, then RESULT_OK. */
    fun answerCamera(screen: Activity) {
        ShadowLooper.idleMainLooper()
        val request = shadowOf(screen).nextStartedActivityForResult.intent
        val output = request.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        screen.contentResolver.openOutputStream(output)!!.use {
            ImageIO.write(BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB), "jpg", it)
        }
        shadowOf(screen).receiveResult(request, Activity.RESULT_OK, null)
    }

    /** The laid-out row at adapter [position] of a list. */
    fun row(list: RecyclerView, position: Int): View {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }
}
