/*
 * Turns profile request outcomes into fragment UI actions. Every terminal path hides the progress
 * indicator first.
 */
package app.profile

import app.model.UserInfo
import app.result.Callback
import deliveryman.indopaket.android.R
import deliveryman.indopaket.android.ui.home.profile.HomeProfileFragment

class ProfileResultCallback(val profileFragment: HomeProfileFragment) : Callback {

    override fun success(data: Any?) {
        // The cast accepts null, but any non-UserInfo payload throws.
        val userInfo = data as UserInfo?
        profileFragment.hideProgress()
        profileFragment.bindUserInfo(userInfo)
    }

    fun showError(message: String?) {
        profileFragment.hideProgress()
        // Only an exact match of this session-ended text navigates back. Any other message,
        // including null, is shown as the title.
        if (message == "Sesi anda telah berakhir.") {
            profileFragment.navigateBack()
        } else {
            profileFragment.setTitleText(message)
        }
    }

    fun showLoading() {
        profileFragment.showProgress(R.string.please_wait)
    }

    fun showSessionExpired() {
        profileFragment.hideProgress()
        profileFragment.navigateBack()
    }
}
