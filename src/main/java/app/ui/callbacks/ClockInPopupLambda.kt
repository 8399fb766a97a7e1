/*
 * Routes each ApiResult status to a fresh ClockInPopupCallback for the activity. Success passes
 * the data, Error the message, Loading shows the wait dialog and Idle hides it; other statuses do
 * nothing.
 */
package app.ui.callbacks

import app.result.ApiResult
import app.result.ApiResult.Status as ApiResultStatus

import deliveryman.indopaket.android.ui.attendance.AttendanceActivity

class ClockInPopupLambda(private val callback: AttendanceActivity) : (ApiResult<Any?>) -> Unit {
    override fun invoke(result: ApiResult<Any?>) = when (result.status) {
        ApiResultStatus.Success -> ClockInPopupCallback(callback).success(result.data)
        ApiResultStatus.Error -> ClockInPopupCallback(callback).showError(result.message)
        ApiResultStatus.Loading -> ClockInPopupCallback(callback).showLoading()
        ApiResultStatus.Idle -> ClockInPopupCallback(callback).onDismiss()
        else -> Unit
    }
}
