package launchers

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import deliveryman.indopaket.android.ui.home.profile.HomeProfileFragment

/**
 * Result of a screen the profile tab opened (kind 12: edit profile, clock in or clock out; the
 * target is the HomeProfileFragment). A completed screen reloads the profile; any other result
 * leaves it as it is.
 */
class ActivityResultHandler(val kind: Int, val target: Any?) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        when (kind) {
            12 -> {
                val fragment = target as HomeProfileFragment
                if (result.resultCode == Activity.RESULT_OK) {
                    fragment.observeProfile()
                }
            }
        }
    }
}
