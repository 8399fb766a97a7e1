/*
 * Maps each upload state onto one PickupCallback call; a null result does nothing, and any status
 * other than loading, success or unauthorized is shown as an error with the result's message.
 */
package pickup

import app.model.Photo
import app.result.ApiResult
import deliveryman.indopaket.android.ui.pickup.confirmation.PickupConfirmationActivity
import pickup.confirmation.callbacks.PickupCallback

/**
 * Routes the package photo's upload states to PickupCallback, whose success confirms the pickup.
 */
class PickupPhotoUploadHandler(
    private val activity: PickupConfirmationActivity
) : (ApiResult<Photo>?) -> Unit {
    override fun invoke(result: ApiResult<Photo>?) {
        // A new callback is built for every state, so nothing it holds carries over to the next
        // state.
        val callback = PickupCallback(activity)
        when (result?.status) {
            ApiResult.Status.LOADING -> callback.showProgress()
            ApiResult.Status.SUCCESS -> callback.success(result.data)
            ApiResult.Status.UNAUTHORIZED -> callback.onSessionExpired()
            null -> {}
            else -> callback.showError(result.message)
        }
    }
}
