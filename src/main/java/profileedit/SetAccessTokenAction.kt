package profileedit

import deliveryman.indopaket.android.ui.home.profile.edit.HomeProfileEditActivity

/**
 * Updates the access token in the view model.
 *
 * @property activity Host activity.
 */
class SetAccessTokenAction(private val activity: HomeProfileEditActivity) : (String?) -> Unit {
    override fun invoke(accessToken: String?) {
        // A null token throws NullPointerException here instead of being stored.
        activity.viewModel.accessToken = accessToken!!
    }
}
