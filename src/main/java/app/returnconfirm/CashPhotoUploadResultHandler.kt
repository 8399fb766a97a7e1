/*
 * Feeds each ApiResult of a cash photo upload to CashPhotoUploadCallback, choosing its method by
 * the result status.
 */
package app.returnconfirm

import app.result.ApiResult
import app.result.ApiResult.Status
import deliveryman.indopaket.android.ui.inreturn.confirmation.ReturnConfirmationActivity

class CashPhotoUploadResultHandler(
    private val activity: ReturnConfirmationActivity
) : (ApiResult<Any?>) -> Unit {

    override fun invoke(result: ApiResult<Any?>) {
        // A fresh callback is made for each result, so no state carries between emissions, and
        // statuses not listed are ignored.
        CashPhotoUploadCallback(activity).run {
            when (result.status) {
                Status.LOADING -> showLoading()
                Status.SUCCESS -> success(result.data)
                Status.ERROR -> handleError(result.message)
                Status.UNAUTHORIZED -> onSessionExpired()
                else -> {}
            }
        }
    }
}
