/*
 * Handles the local broadcast that MyFirebaseMessagingService.onNewToken sends. For the new-token
 * type with a non-null token, it passes the token to the view model's notification observer and
 * stores it through the configuration use case.
 */
package deliveryman.indopaket.android.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.ui.TrackerViewModel
import timber.log.Timber

class MyFirebaseMessagingReceiver : BroadcastReceiver() {

    /**
     * Must be assigned before a matching broadcast arrives, because reading it unset throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: TrackerViewModel

    override fun onReceive(context: Context?, intent: Intent?) {
        when (intent?.getStringExtra("type")) {
            "NEW FIREBASE TOKEN" -> {
                val token = intent.getStringExtra("token")
                if (token != null) {
                    Timber.d("fcm new token $token")
                    viewModel.observeNotifications(token)
                    viewModel.configurationUseCase.updateToken(token)
                }
            }
        }
    }
}
