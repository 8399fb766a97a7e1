/*
 * Checks two paths of the messaging service under Robolectric: incoming data messages and a new
 * push token. The first test passes two data messages to newly created service instances and reads
 * the posted notifications and their channels back from the shadow NotificationManager. The second
 * stores a session and starts Splash and then Home so that a receiver is listening. It then hands
 * the service a new token and polls the backend until a registration for the courier's email
 * appears. The polling also idles the main looper, because the server call runs on another thread
 * and its callbacks are posted back to the main looper.
 */
package deliveryman.indopaket.android.background

import android.app.NotificationManager
import android.content.Context
import com.google.firebase.messaging.RemoteMessage
import deliveryman.indopaket.android.AppWithBackend
import deliveryman.indopaket.android.ui.home.HomeActivity
import deliveryman.indopaket.android.ui.splash.SplashActivity
import deliveryman.indopaket.android.utils.MyFirebaseMessagingService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import deliveryman.indopaket.android.Host

/**
 * Pushed order and fallback messages become notifications on the app's channels; a new push token reaches
 * the order pool's receiver, which registers it with the server together with the device id stored at launch.
 */
@RunWith(RobolectricTestRunner::class)
class PushTest {

    @get:Rule
    val app = AppWithBackend()

    /**
     * This is a getter, not a stored value. Each use builds and creates a new service, so the two
     * onMessageReceived calls below go to separate instances.
     */
    private val service get() = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()

    @Test
    fun orderAndFallbackMessagesBecomeNotificationsOnTheirChannels() {
        // Every message uses the same title and body and differs only in its "channelId" data
        // entry, so the channel is the only thing that can tell the two notifications apart.
        fun message(channel: String) = RemoteMessage.Builder("kurir@indopaket.test")
            .addData("channelId", channel).addData("title", "Pesanan baru").addData("body", "Ada pesanan di toko")
            .build()

        service.onMessageReceived(message("SAMEDAY"))
        service.onMessageReceived(message("FALLBACK"))

        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val shown = shadowOf(manager).allNotifications
        // The channel ids must come back in the order the messages were sent: "SAMEDAY" ends up on
        // order_channel and "FALLBACK" on fallback_channel.
        assertEquals(listOf("order_channel", "fallback_channel"), shown.map { it.channelId })
        assertNotNull(manager.getNotificationChannel("order_channel"))
        assertNotNull(manager.getNotificationChannel("fallback_channel"))
        // The title is read from the first notification's content, which must carry the message's
        // "title" data unchanged.
        assertEquals("Pesanan baru", shadowOf(shown.first()).contentTitle.toString())
    }

    @Test
    fun aNewTokenIsRegisteredWithTheServer() {
        // Receivers of earlier tests' screens stay with the process-wide instance; a fresh process has none.
        Host.freshBroadcasts()
        app.allowLocation()
        app.storeSession()
        // Splash runs before Home, so the device id stored at launch exists when the token is
        // registered. The registration must carry a deviceId, which is checked below.
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup()

        service.onNewToken("token-baru")
        // Waits up to ten seconds, idling the main looper every 20 ms. If nothing arrives in that
        // time, the !! below fails with a NullPointerException instead of a clear assertion.
        val end = System.currentTimeMillis() + 10_000
        while (app.backend.fcmRegistration("kurir@indopaket.test") == null && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        val registration = app.backend.fcmRegistration("kurir@indopaket.test")!!
        // The registration is checked as raw JSON text. The token must appear exactly, and
        // deviceId must be present as a string field whose value is not checked. The whole body is
        // used as the failure message.
        assertTrue(registration, registration.contains("\"token\":\"token-baru\"") && registration.contains("\"deviceId\":\""))
        // Home is taken through to destroy so that the activity does not stay alive into the next
        // test.
        home.pause().stop().destroy()
    }
}
