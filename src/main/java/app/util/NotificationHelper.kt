/*
 * Builds and posts the app's notifications. Order and fallback notifications are posted straight
 * away, while the ongoing location notification is returned to the caller. Each builder names a
 * channel id ("order_channel", "fallback_channel", "foreground_location_channel"), and
 * createNotificationChannels2 must register those ids first on Android O and later. Below O, the
 * builder's own priority and sound take effect instead.
 */
package app.util

import logging.Analytics
import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.media.AudioAttributes
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import deliveryman.indopaket.android.R
import deliveryman.indopaket.android.ui.home.HomeActivity
import deliveryman.indopaket.android.ui.notification.NotificationActivity

internal object NotificationHelper {

    /**
     * The URI is built from the package name and the raw resource id. The order channel uses it on
     * O and later, and the order builder uses it on older versions.
     */
    val notificationSound: Uri =
        Uri.parse("android.resource://deliveryman.indopaket.android/${R.raw.ordershortsound}")

    @SuppressLint("UnspecifiedImmutableFlag")
    fun showFallbackNotification(
        context: Context,
        title: String?,
        body: String?
    ) {
        val intent = Intent(context, NotificationActivity::class.java)
        // From S on, a mutability flag is required, and this branch gives FLAG_MUTABLE. Older
        // versions get FLAG_UPDATE_CURRENT, which overwrites the extras of a matching existing
        // PendingIntent. All three methods use request code 0.
        val pIntent = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> {
                PendingIntent.getActivity(context,
                    0,
                    intent,
                    PendingIntent.FLAG_MUTABLE)
            }
            else -> PendingIntent.getActivity(context,
                0,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT)
        }

        // This id must match a channel created in createNotificationChannels2. Otherwise, on O and
        // later the post is not shown.
        val fallbackNotification = NotificationCompat.Builder(context, "fallback_channel").apply {
            setSmallIcon(R.drawable.ic_pointer_location_24dp)

            setContentTitle(title)
            setContentText(body)
            setStyle(NotificationCompat.BigTextStyle().also { style -> style.bigText(body) })
            // Priority only matters before O. From O on, the channel's importance decides how
            // intrusive the notification is.
            setPriority(Notification.PRIORITY_MAX)

            setColor(Color.WHITE)
            setAutoCancel(true)
            setContentIntent(pIntent)
        }

        val notificationManager = NotificationManagerCompat.from(context)
        // The fixed id 12122 makes each new fallback notification replace the last one. Order
        // notifications use 12121, so one of each can be shown at once.
        notificationManager.notify(12122, fallbackNotification.build())
    }

    fun createNotificationChannels2(context: Context) {
        // Below O this method does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            val attributes = AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .setUsage(AudioAttributes.USAGE_ALARM)
                .build()

            val orderChannel = NotificationChannel("order_channel", "Order Notification",
                NotificationManager.IMPORTANCE_HIGH)
                .apply {
                    description = "Channel for order notification"
                    enableVibration(true)
                    setSound(notificationSound, attributes)
                    // The pattern waits 100 ms, then vibrates for 1000 ms.
                    vibrationPattern = longArrayOf(100, 1000)
                }

            val fallbackChannel = NotificationChannel("fallback_channel",
                "Fallback Order Notification",
                NotificationManager.IMPORTANCE_HIGH)
                .apply {
                    description = "Channel for fallback order notification"
                    enableVibration(true)
                    vibrationPattern = longArrayOf(100, 1000)
                }

            val locationChannel = NotificationChannel("foreground_location_channel",
                "Foreground Location Notification",
                NotificationManager.IMPORTANCE_LOW)
                .apply {
                    description = "Channel for Foreground Location notification"
                }

            val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            // Once a channel exists, calling this again does not change its sound, vibration or
            // importance. Only its name and description are updated.
            manager.createNotificationChannels(arrayListOf(orderChannel, fallbackChannel, locationChannel))
        }
    }

    @SuppressLint("UnspecifiedImmutableFlag")
    fun showOrderNotification(
        context: Context,
        title: String?,
        body: String?
    ) {
        val intent = Intent(context, HomeActivity::class.java)
        // When tapped, the existing task is cleared and HomeActivity starts as its only activity.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK

        val pIntent = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> {
                PendingIntent.getActivity(context,
                    0,
                    intent,
                    PendingIntent.FLAG_MUTABLE)
            }
            else -> PendingIntent.getActivity(context,
                0,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT)
        }

        val notification = NotificationCompat.Builder(context, "order_channel").apply {
            setSmallIcon(R.drawable.ic_pointer_location_24dp)

            setContentTitle(title)
            setContentText(body)
            setStyle(NotificationCompat.BigTextStyle().also { style -> style.bigText(body) })

            // The builder's sound only applies before O. On O and later the order channel's sound
            // is played instead.
            setSound(notificationSound)
            setPriority(Notification.PRIORITY_MAX)

            // Customizes appearance
            setColor(Color.WHITE)
            setAutoCancel(true)
            setContentIntent(pIntent)
        }

        val manager = NotificationManagerCompat.from(context)
        manager.notify(12121, notification.build())
    }

    /**
     * This is an extension on Context, so callers need NotificationHelper in scope. The
     * notification is built and returned, not posted.
     */
    fun Context.buildForegroundLocationNotification(): Notification {
        Analytics.track(this::class.java.simpleName, "generateNotification")

        // Create an explicit intent for an Activity in your app
        val intent = Intent(this, HomeActivity::class.java)

        val pIntent = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> {
                PendingIntent.getActivity(this,
                    0,
                    intent,
                    PendingIntent.FLAG_MUTABLE)
            }
            else -> PendingIntent.getActivity(this,
                0,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT)
        }

        // with returns its last expression. setBigContentTitle returns the style itself, so style
        // is the configured BigTextStyle.
        val style = with(NotificationCompat.BigTextStyle()) {
            bigText(getString(R.string.notification_location_message))
            setBigContentTitle(getString(R.string.app_name))
        }

        val builder = NotificationCompat.Builder(this, "foreground_location_channel").apply {
            setStyle(style)

            setContentTitle(getString(R.string.app_name))
            setContentText(getString(R.string.notification_location_message))

            setSmallIcon(R.drawable.ic_pointer_location_24dp)
            setColor(Color.WHITE)

            // Customizes appearance
            setOngoing(true)
            // Combined with setOngoing, the user cannot swipe this notification away. Public
            // visibility shows its full text on the lock screen.
            setVisibility(Notification.VISIBILITY_PUBLIC)

            // Provide the Activity to be launched when the user taps the Notification
            setContentIntent(pIntent)
        }

        return builder.build()
    }
}
