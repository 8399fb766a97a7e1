package completions

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import timber.log.Timber

/**
 * Completion of a topic subscription. Kind 12: the "cluster-notif" subscription of the order pool,
 * whose outcome is only logged.
 */
class TopicListener(val kind: Int) : OnCompleteListener<Void> {
    override fun onComplete(task: Task<Void>) {
        if (task.isSuccessful) {
            Timber.d("fcm topic subscribed ($kind)")
        } else {
            Timber.d("fcm topic subscription failed ($kind): %s", task.exception)
        }
    }
}
