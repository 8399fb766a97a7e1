/*
 * Copies a submitting-state payload into the view model's isSubmitting flow.
 */
package app.profile

import app.result.Callback
import deliveryman.indopaket.android.ui.home.profile.HomeProfileFragment

class SubmittingStateCallback(val profileFragment: HomeProfileFragment) : Callback {

    override fun success(data: Any?) {
        // A null payload becomes false; a non-Boolean payload throws.
        profileFragment.viewModel.isSubmitting.value = data as Boolean? ?: false
    }
}
