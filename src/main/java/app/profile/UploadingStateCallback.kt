/*
 * Copies an uploading-state payload into the view model's isPhotoUploading flow.
 */
package app.profile

import app.result.Callback
import deliveryman.indopaket.android.ui.home.profile.HomeProfileFragment

class UploadingStateCallback(val profileFragment: HomeProfileFragment) : Callback {

    override fun success(data: Any?) {
        // A null payload becomes false; a non-Boolean payload throws.
        profileFragment.viewModel.isPhotoUploading.value = data as Boolean? ?: false
    }
}
