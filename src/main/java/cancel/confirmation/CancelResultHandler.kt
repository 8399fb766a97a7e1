/*
 * Dispatches each ApiResult from the cancel-order LiveData by status to a fresh
 * CancelResultCallback. LOADING and any unlisted status do nothing, so cancelling shows no
 * progress indicator.
 */
package cancel.confirmation

import app.result.ApiResult
import app.result.ApiResult.Status
import deliveryman.indopaket.android.ui.cancel.confirmation.CancelConfirmationActivity

class CancelResultHandler(private val activity: CancelConfirmationActivity) : (ApiResult<*>) -> Unit {
	override fun invoke(res: ApiResult<*>) {
		// The callback holds only the activity, so creating one per emission keeps no state
		// between results.
		val callback = CancelResultCallback(activity)

		with(res) {
			when (status) {
				Status.SUCCESS -> {
					callback.success(data)
				}
				Status.ERROR -> {
					callback.handleError(message)
				}
				Status.LOADING -> {
				}
				Status.UNAUTHORIZED -> {
					callback.handleSessionExpired()
				}
				else -> {}
			}
		}

	}
}
