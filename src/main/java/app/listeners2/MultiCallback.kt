package app.listeners2

import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.lifecycleScope
import app.cancel.CancelSubmitImageCoroutine
import deliveryman.indopaket.android.ui.submit_cancel.CancelSubmitActivity
import kotlinx.coroutines.launch

/**
 * Activity-result callback whose kind picks the action on its target. Kind 17: the cancel
 * screen's photo; once the camera saved it (at the path kept in savedStatus) it is compressed,
 * kept as the note and shown.
 */
class MultiCallback(private val kind: Int, private val target: Any) : ActivityResultCallback<Boolean> {
    override fun onActivityResult(result: Boolean) {
        when (kind) {
            17 -> {
                val activity = target as CancelSubmitActivity
                val path = activity.savedStatus
                if (result && path != null) {
                    activity.lifecycleScope.launch { CancelSubmitImageCoroutine(activity, path)() }
                }
            }
        }
    }
}
