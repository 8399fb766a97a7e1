/*
 * Turns incoming push messages into local notifications and forwards refreshed tokens. A message
 * with any data fields is handled only through its data: channelId picks an order or fallback
 * notification built from the data title and body, and the method then returns. Only a message
 * with no data fields reaches the notification-payload branch, which logs its title. onNewToken
 * rebroadcasts the token locally for MyFirebaseMessagingReceiver.
 */
package deliveryman.indopaket.android.utils

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import timber.log.Timber
import app.util.NotificationHelper

class MyFirebaseMessagingService : FirebaseMessagingService() {

    override fun onMessageReceived(remoteMessage: RemoteMessage) {

        Timber.d("From: ${remoteMessage.from}")

        // Check if message contains a data payload.
        if (remoteMessage.data.isNotEmpty()) {
            Timber.d("Message data payload: " + remoteMessage.data)

            // With no channelId, or with an unlisted channel, no notification is shown, yet the
            // method still returns below.
            remoteMessage.data["channelId"]?.let {
                when (it) {
                    "SAMEDAY",
                    "EXPRESS",
                    "NEXT_SLOT_ORDER",
                    "REGULAR" -> {
                        // All four order channels share one notification style; title and body are
                        // null when the data lacks those keys.
                        NotificationHelper.showOrderNotification(
                            applicationContext,
                            remoteMessage.data["title"],
                            remoteMessage.data["body"]
                        )
                    }
                    "FALLBACK",
                    "RELEASE_END",
                    "RELEASE_START" -> {
                        // The fallback channel and both release channels share the fallback
                        // notification.
                        NotificationHelper.showFallbackNotification(
                            applicationContext,
                            remoteMessage.data["title"],
                            remoteMessage.data["body"]
                        )
                    }
                    else -> {}
                }
            }
            return
        }

        // Check if message contains a notification payload.
        remoteMessage.notification?.let {
            Timber.d("Message data payload: " + it.title)

            remoteMessage.data["channelId"]?.let {
                when (it) {
                    "SAMEDAY",
                    "EXPRESS",
                    "NEXT_SLOT_ORDER",
                    "REGULAR" -> {
                        NotificationHelper.showOrderNotification(
                            applicationContext,
                            remoteMessage.data["title"],
                            remoteMessage.data["body"]
                        )
                    }
                    "FALLBACK" -> {
                        NotificationHelper.showFallbackNotification(
                            applicationContext,
                            remoteMessage.data["title"],
                            remoteMessage.data["body"]
                        )
                    }
                    else -> return
                }
            }
        }
    }

    override fun onNewToken(token: String) {
        // Sent with type "NEW FIREBASE TOKEN", the value MyFirebaseMessagingReceiver matches on;
        // only receivers registered in this process can see it.
        LocalBroadcastManager.getInstance(this).sendBroadcast(Intent("FIREBASE").putExtra("type", "NEW FIREBASE TOKEN").putExtra("token", token))
    }
}
