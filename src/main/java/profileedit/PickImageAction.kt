package profileedit

import android.content.Intent
import deliveryman.indopaket.android.ui.home.profile.edit.HomeProfileEditActivity

/**
 * PickImageAction encapsulates opening the gallery to pick an image.
 *
 * Uses the activity's gallery launcher to start an intent for image selection.
 *
 * @property activity Host activity.
 */
class PickImageAction(private val activity: HomeProfileEditActivity) : () -> Unit {
    override fun invoke() {
        val intent = Intent("android.intent.action.PICK")
        intent.type = "image/*"
        activity.galleryLauncher.launch(intent)
    }
}
