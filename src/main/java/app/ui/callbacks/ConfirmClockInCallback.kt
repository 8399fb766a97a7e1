/*
 * Handles the clock photo upload result. On success it stores the photo's storage path as the view
 * model token, then confirms the clock in or out for the current clock type.
 */
package app.ui.callbacks

import deliveryman.indopaket.android.R
import deliveryman.indopaket.android.ui.attendance.AttendanceActivity

import api.Callback
import app.model.ClockInOutPhoto

class ConfirmClockInCallback(private val activity: AttendanceActivity) : Callback<Any> {

    fun showError(message: String?) {
        activity.hideLoading()
        activity.showTitle(message)
    }

    fun showLoading() = activity.showLoading(R.string.please_wait)

    fun onDismiss() {
        activity.hideLoading()
    }

    override fun success(result: Any?) {
        val photo = result as ClockInOutPhoto?
        activity.hideLoading()
        if (photo != null) {
            activity.viewModel2.token = photo.storageFilePath
            val clockInStatus = activity.viewModel2.clockInType
            // clockInType must already be set; the token is stored first, then the !! throws if
            // the type is null.
            activity.confirmClockInOut(clockInStatus!!)
        }
    }
}
