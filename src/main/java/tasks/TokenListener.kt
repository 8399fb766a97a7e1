package tasks

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import deliveryman.indopaket.android.ui.home.home.AllocatingOrderFragment
import timber.log.Timber

/**
 * Completion of the FCM token task. Kind 11: the order pool sends the device's token to the server
 * (the registration a "NEW FIREBASE TOKEN" broadcast also makes).
 */
class TokenListener(val kind: Int, val target: Any?) : OnCompleteListener<String> {
    override fun onComplete(task: Task<String>) {
        if (!task.isSuccessful) {
            Timber.d("fcm token failed: %s", task.exception)
            return
        }
        val token = task.result ?: return
        Timber.d("fcm token $token")
        when (kind) {
            11 -> {
                val fragment = target as AllocatingOrderFragment
                fragment.viewModel.configurationUseCase.updateToken(token)
            }
        }
    }
}
