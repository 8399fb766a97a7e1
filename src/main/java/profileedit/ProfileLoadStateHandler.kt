package profileedit

import app.result.ApiResult
import app.result.ApiResult.Status as ResultApiStatus
import deliveryman.indopaket.android.ui.home.profile.edit.HomeProfileEditActivity

/**
 * ProfileLoadStateHandler dispatches the states of loading the profile.
 *
 * Translates ApiResult status into callbacks on ProfileLoadCallback.
 *
 * @property activity Host activity.
 */
class ProfileLoadStateHandler(
    private val activity: HomeProfileEditActivity,
) : (ApiResult<Any?>) -> Unit {
    override fun invoke(result: ApiResult<Any?>) {
        // A new callback is made for each result; it keeps no state between results.
        val callback = ProfileLoadCallback(activity)
        // Each status goes to exactly one callback method.
        when (result.status) {
            ResultApiStatus.SUCCESS -> callback.success(result.data)
            ResultApiStatus.ERROR -> callback.handleError(result.message)
            ResultApiStatus.LOADING -> callback.showLoading()
            ResultApiStatus.UNAUTHORIZED -> callback.handleSessionExpired()
            else -> Unit
        }
    }
}
