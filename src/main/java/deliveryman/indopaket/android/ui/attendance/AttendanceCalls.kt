package deliveryman.indopaket.android.ui.attendance

import app.clock.ClockRepository
import app.dialogs.ActionCallback
import app.dialogs.ConfirmationDialog
import app.result.ApiResult
import app.ui.TextChangeListener
import deliveryman.indopaket.android.ui.base.ClockInOutEditTextOutlined
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The calls the attendance screen makes under its own names: the reason field's delegate and
 * text, the confirmation dialog's listener, and clock in/out with an optional photo id and reason
 * whose result is whether the clocking went through.
 */

fun ClockInOutEditTextOutlined.setDelegate(onText: (String?) -> Unit) {
    delegate = object : TextChangeListener {
        override fun onValueChanged(text: String) = onText(text)
    }
}

fun ClockInOutEditTextOutlined.setText(value: String) {
    text = value
}

fun ConfirmationDialog.setConfirmationListener(callback: ActionCallback) {
    listener = callback
}

/**
 * Null while the request runs, true once clocked in (the clock-in draft is then dropped), false
 * on any failure. A missing photo id or reason is sent empty.
 */
fun ClockRepository.clockIn(
    photoId: String?,
    latitude: Double?,
    longitude: Double?,
    storeLatitude: Double?,
    storeLongitude: Double?,
    description: String?,
): Flow<Boolean?> = clockIn(
    photoId.orEmpty(), latitude, longitude, storeLatitude, storeLongitude, description.orEmpty()
).map { result -> clocked(result, ::markClockedIn) }

/**
 * As [clockIn], for clock out; the clock-out draft is dropped on success.
 */
fun ClockRepository.clockOut(
    photoId: String?,
    latitude: Double?,
    longitude: Double?,
    storeLatitude: Double?,
    storeLongitude: Double?,
    description: String?,
): Flow<Boolean?> = clockOut(
    photoId.orEmpty(), latitude, longitude, storeLatitude, storeLongitude, description.orEmpty()
).map { result -> clocked(result, ::markClockedOut) }

private fun clocked(result: ApiResult<Any>, onSuccess: () -> Unit): Boolean? = when (result.status) {
    ApiResult.Status.LOADING -> null
    ApiResult.Status.SUCCESS -> {
        onSuccess()
        true
    }
    else -> false
}
