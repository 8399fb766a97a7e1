/*
 * Writes a clock-in status result into the attendance view model's isClocking flow; an error only
 * shows its message as the title.
 */
package app.ui.callbacks

import api.Callback

import deliveryman.indopaket.android.ui.attendance.AttendanceActivity

class ClockInCallback(private val activity: AttendanceActivity) : Callback<Any> {
    fun showError(message: String?) = activity.showTitle(message)

    fun onLoading() {
        // An idle result changes nothing on the screen.
    }

    override fun success(result: Any?) {
        // A null result becomes false, so isClocking leaves its initial null state.
        val clockInStatus = result as Boolean? ?: false
        activity.viewModel2.isClocking.value = clockInStatus
    }
}
