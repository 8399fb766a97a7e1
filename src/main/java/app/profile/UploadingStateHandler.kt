/*
 * Forwards photo-upload results to UploadingStateCallback only on SUCCESS.
 */
package app.profile

import app.result.ApiResult
import app.result.ApiResult.Status as ApiResultStatus
import app.result.Callback
import deliveryman.indopaket.android.ui.home.profile.HomeProfileFragment

class UploadingStateHandler(val profileFragment: HomeProfileFragment) :
    Function1<ApiResult<Any?>, Unit> {

    override fun invoke(result: ApiResult<Any?>) {
        val callback: Callback = UploadingStateCallback(profileFragment)
        // Any other status leaves isPhotoUploading at its previous value, starting from false.
        if (result.status == ApiResultStatus.SUCCESS) {
            callback.success(result.data)
        }
    }
}
