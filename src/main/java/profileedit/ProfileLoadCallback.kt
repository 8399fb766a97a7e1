/*
 * Fills the profile popup from a UserInfo result and, when a photo name is present, loads that
 * image through Glide with a Bearer token header. ProfileLoadStateHandler creates one instance per
 * result and calls one method per status. Every path except loading hides the loading indicator,
 * and errors go either to the session-expired screen or to a toast.
 */
package profileedit

import androidx.lifecycle.asLiveData
import app.model.UserInfo
import app.model.photo
import app.result.Callback
import app.ui.callbacks.ChangedObserver as ValueAndSuccessObserverDispatch
import app.util.StringUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import deliveryman.indopaket.android.R
import deliveryman.indopaket.android.ui.home.profile.edit.HomeProfileEditActivity

/**
 * ProfileLoadCallback binds user profile information to the UI.
 *
 * Renders profile attributes and triggers Glide to load the photo from the backend.
 *
 * @property activity Host activity.
 */
class ProfileLoadCallback(
    private val activity: HomeProfileEditActivity,
) : Callback {
    /**
     * Populates the popup with returned profile data.
     */
    override fun success(data: Any?) {
        val userInfo = data as UserInfo?
        activity.hideLoading()
        with(activity.bindingPopup) {
            tvName.text = userInfo?.name
            // Null fields print as text, so nik 123 with a null type gives "123 - null".
            tvNikEmployment.text = String.format("%s - %s", userInfo?.nik, userInfo?.employmentType)
            tvEmail.text = userInfo?.email
            tvPhone.text = userInfo?.phone
            val clusters = userInfo?.clusters?.map { it.code }
            // For codes A and B 1 the list string is [A, B 1], which becomes A, a newline, then
            // B1, since every space is dropped too.
            val codes = clusters.toString()
            // Shows the cluster codes one per line without list brackets.
            tvCluster.text = codes.replace("[", "").replace("]", "").replace(",", "\n").replace(" ", "")
            tvVehicleType.text = userInfo?.vehicleType?.let { StringUtils.capitalize(it) }
            // A null or blank photo skips this whole block, so the current ivPhoto image and the
            // view model's photoUrl stay as they were.
            userInfo?.photo?.takeIf { it.isNotBlank() }?.let { imageName ->
                activity.viewModel.photoUrl = imageName
                activity.viewModel.userInfoUseCase.fetchAccessToken().asLiveData().observe(
                    activity,
                    ValueAndSuccessObserverDispatch(10, SetAccessTokenAction(activity)),
                )
                // The header uses whatever accessToken the view model holds when this line runs;
                // the observer registered just above sets it only when a value arrives.
                val glideUrl = GlideUrl(
                    imageName,
                    LazyHeaders.Builder()
                        .addHeader("Authorization", "Bearer " + activity.viewModel.accessToken)
                        .build(),
                )
                // Both caches are off, so each call fetches the image again, and it is decoded at
                // 100 by 100 pixels.
                Glide.with(activity.baseContext)
                    .load(glideUrl)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
                    .override(100, 100)
                    .listener(ImageLoadListener(activity, this))
                    .dontAnimate()
                    .into(ivPhoto)
            }
            licensePlateView.setLicensePlate(userInfo?.licensePlate ?: "")
        }
    }

    /**
     * Handles error propagation and session invalidation.
     */
    fun handleError(message: String?) {
        activity.hideLoading()
        if (message == "Sesi anda telah berakhir.") {
            activity.showSessionExpired()
        } else {
            activity.showToast(message)
        }
    }

    /**
     * Displays loading state while profile information is fetched.
     */
    fun showLoading() {
        activity.showLoading(R.string.please_wait)
    }

    /**
     * Handles an expired session.
     */
    fun handleSessionExpired() {
        activity.hideLoading()
        activity.showSessionExpired()
    }
}
