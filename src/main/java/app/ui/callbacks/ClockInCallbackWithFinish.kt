/*
 * Drives the wait dialog around a clock-in or clock-out request. On success it records the clocked
 * state for the current clock type, returns that type as the activity result and closes the
 * activity.
 */
package app.ui.callbacks

import api.Callback

import deliveryman.indopaket.android.R
import deliveryman.indopaket.android.ui.attendance.AttendanceActivity

class ClockInCallbackWithFinish(private val activity: AttendanceActivity) : Callback<Any> {
    fun showError(message: String?) {
        activity.hideLoading()
        activity.showTitle(message)
    }

    fun showLoading() = activity.showLoading(R.string.please_wait)

    fun onDismiss() {
        activity.hideLoading()
    }

    override fun success(result: Any?) {
        activity.hideLoading()
        // Without a clock type nothing is recorded and the activity stays open, with the dialog
        // already hidden.
        val clockInStatus = activity.viewModel2.clockInType ?: return
        when (clockInStatus) {
            91 -> activity.viewModel2.clockInOutUseCase.markClockedOut()
            90 -> activity.viewModel2.clockInOutUseCase.markClockedIn()
        }
        activity.setResult(clockInStatus)
        activity.skipStateSave = true
        activity.finish()
    }
}
