/*
 * Routes each status of the photo-upload LiveData to a new CancelSubmitCallback. Unlike
 * CancelResultHandler, LOADING here shows a progress indicator, and statuses other than the four
 * listed are ignored.
 */
package cancel.confirmation

import app.result.ApiResult
import app.result.ApiResult.Status
import deliveryman.indopaket.android.ui.cancel.confirmation.CancelConfirmationActivity

class CancelSubmitHandler(private val activity: CancelConfirmationActivity) : (ApiResult<*>) -> Unit {
	override fun invoke(res: ApiResult<*>) {
		val callback = CancelSubmitCallback(activity)

		with(res) {
			when (status) {
				Status.SUCCESS -> {
					callback.success(data)
				}
				Status.ERROR -> {
					callback.handleError(message)
				}
				Status.LOADING -> {
					callback.showLoading()
				}
				Status.UNAUTHORIZED -> {
					callback.handleSessionExpired()
				}
				else -> {}
			}
		}

	}
}
