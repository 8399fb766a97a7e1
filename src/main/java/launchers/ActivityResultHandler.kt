package launchers

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import deliveryman.indopaket.android.R
import deliveryman.indopaket.android.ui.home.profile.HomeProfileFragment

/**
 * Result of a screen the profile tab opened; the target is the HomeProfileFragment. Kind 12 (edit
 * profile, clock in or clock out): a completed screen reloads the profile. Kind 10 (change
 * password): a completed change reloads the profile and confirms it. Any other result leaves the
 * profile as it is.
 */
class ActivityResultHandler(val kind: Int, val target: Any?) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        when (kind) {
            10 -> {
                val fragment = target as HomeProfileFragment
                if (result.resultCode == Activity.RESULT_OK) {
                    fragment.observeProfile()
                    fragment.showSuccess(fragment.getString(R.string.password_changed))
                }
            }
            12 -> {
                val fragment = target as HomeProfileFragment
                if (result.resultCode == Activity.RESULT_OK) {
                    fragment.observeProfile()
                }
            }
        }
    }
}
