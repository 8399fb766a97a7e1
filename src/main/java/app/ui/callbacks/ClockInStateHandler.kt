/*
 * Feeds each ApiResult to a new ClockInCallback, so Success sets isClocking from the data and
 * Error shows the message as the title.
 */
package app.ui.callbacks

import app.result.ApiResult
import app.result.ApiResult.Status as ApiResultStatus

import deliveryman.indopaket.android.ui.attendance.AttendanceActivity

class ClockInStateHandler(val activity: AttendanceActivity) : (ApiResult<Any?>) -> Unit {
    override fun invoke(result: ApiResult<Any?>) {
        val callback = ClockInCallback(activity)
        when (result.status) {
            ApiResultStatus.Success -> callback.success(result.data)
            ApiResultStatus.Error -> callback.showError(result.message)
            // Loading and Idle both leave the screen unchanged.
            ApiResultStatus.Loading -> {}
            ApiResultStatus.Idle -> callback.onLoading()
            else -> Unit
        }
    }
}
