package clicks

import android.content.Intent
import android.view.View
import deliveryman.indopaket.android.ui.home.profile.HomeProfileFragment
import deliveryman.indopaket.android.ui.home.profile.edit.HomeProfileEditActivity

/**
 * Click listener of the profile tab; [kind] picks the branch and [target] must be the
 * HomeProfileFragment. Kind 7 opens the edit-profile screen through the fragment's
 * imagePickerLauncher, so the profile reloads when the edit succeeds.
 */
class ViewClickListener(val kind: Int, val target: Any?) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            7 -> {
                val fragment = target as HomeProfileFragment
                fragment.imagePickerLauncher.launch(
                    Intent(fragment.requireContext(), HomeProfileEditActivity::class.java)
                )
            }
        }
    }
}
