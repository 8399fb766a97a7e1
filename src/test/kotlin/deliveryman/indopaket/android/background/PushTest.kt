package deliveryman.indopaket.android.background

import android.app.NotificationManager
import android.content.Context
import com.google.firebase.messaging.RemoteMessage
import com.google.firebase.provider.FirebaseInitProvider
import deliveryman.indopaket.android.utils.MyFirebaseMessagingService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * J29: a pushed order message and a fallback message each become a notification.
 */
@RunWith(RobolectricTestRunner::class)
class PushTest {

    @After
    fun tearDown() = stopKoin()

    @Test
    fun orderAndFallbackMessagesBecomeNotifications() {
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "deliveryman.indopaket.android.firebaseinitprovider")
        val service = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
        fun message(channel: String) = RemoteMessage.Builder("kurir@indopaket.test")
            .addData("channelId", channel).addData("title", "Pesanan baru").addData("body", "Ada pesanan di toko")
            .build()

        service.onMessageReceived(message("SAMEDAY"))
        service.onMessageReceived(message("FALLBACK"))

        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val shown = shadowOf(manager).allNotifications
        assertEquals(2, shown.size)
        assertEquals("Pesanan baru", shadowOf(shown.first()).contentTitle.toString())
    }
}
