/*
 * Routes each ApiResult of the return submission to ReturnSubmitCallback by its status.
 */
package app.returnconfirm

import app.result.ApiResult
import app.result.ApiResult.Status
import deliveryman.indopaket.android.ui.inreturn.confirmation.ReturnConfirmationActivity

class ReturnSubmitResultHandler(
    private val activity: ReturnConfirmationActivity
) : (ApiResult<Any?>) -> Unit {

    override fun invoke(result: ApiResult<Any?>) {
        ReturnSubmitCallback(activity).run {
            // LOADING and any other status fall to the empty branch, so submitting shows no
            // loading state.
            when (result.status) {
                Status.SUCCESS -> success(result.data)
                Status.ERROR -> handleError(result.message)
                Status.UNAUTHORIZED -> onSessionExpired()
                else -> {}
            }
        }
    }

}
