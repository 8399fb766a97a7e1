/*
 * Fills the clock popup when store data arrives. It adds the record to the view model's
 * clockHistory and picks the clock-in or clock-out store by clockInType. It shows that store's
 * code, name and the current time, then draws the store on the mini map once the map exists. The
 * error, loading and dismiss paths only toggle the wait dialog or show a message.
 */
package app.ui.callbacks

import android.os.Build

import androidx.lifecycle.lifecycleScope

import deliveryman.indopaket.android.R
import deliveryman.indopaket.android.ui.attendance.AttendanceActivity

import api.Callback
import app.model.ClockInOutStore

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import java.text.SimpleDateFormat
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.Locale

class ClockInPopupCallback(private val activity: AttendanceActivity) : Callback<Any> {
    fun showError(message: String?) {
        activity.hideLoading()
        activity.showTitle(message)
    }

    fun showLoading() = activity.showLoading(R.string.please_wait)

    fun onDismiss() {
        activity.hideLoading()
    }

    override fun success(result: Any?) {
        // A null result only hides the wait dialog; a non-null result of another type throws
        // ClassCastException here.
        val offlineData = result as ClockInOutStore?
        activity.hideLoading()
        if (offlineData != null) {
            activity.viewModel2.clockHistory.add(offlineData)

            // These stay null for any clock type other than 90 or 91, so the label shows null
            // values and the map calls receive null coordinates.
            var latitude: Double? = null
            var longitude: Double? = null
            var storeCode: String? = null
            var storeName: String? = null

            // set mini map
            when (activity.viewModel2.clockInType) {
                90 -> {
                    latitude = offlineData.clockInStoreLatitude
                    longitude = offlineData.clockInStoreLongitude
                    storeCode = offlineData.clockInStoreCode
                    storeName = offlineData.clockInStoreName
                }
                91 -> {
                    latitude = offlineData.clockOutStoreLatitude
                    longitude = offlineData.clockOutStoreLongitude
                    storeCode = offlineData.clockOutStoreCode
                    storeName = offlineData.clockOutStoreName
                }
            }

            // Both branches give a 24-hour time such as 14:05; the java.time branch runs only when
            // SDK_INT is exactly O.
            val clockInTime =
                if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
                    LocalTime
                        .now()
                        .format(DateTimeFormatter.ofPattern("HH:mm"))
                } else {
                    val formatter = SimpleDateFormat("HH:mm", Locale.getDefault())
                    formatter.format(Date())
                }

            val binding = activity.bindingPopup
            // For example, code S01 and name North give the label S01 - North.
            binding.tvStore.text = "%s - %s".format(storeCode, storeName)
            binding.tvTime.text = clockInTime

            // Polls every 200 ms until googleMap is set; running in lifecycleScope, the wait is
            // cancelled if the activity is destroyed first.
            activity.lifecycleScope.launch {
                // the map may not be ready yet
                while (activity.googleMap == null) {
                    delay(200)
                }
                // The map calls run on the main dispatcher, with the camera bounds set before the
                // marker and its radius are drawn.
                withContext(Dispatchers.Main) {
                    activity.drawMapBounds(latitude, longitude)
                    activity.drawStoreLocationMarker(latitude, longitude, offlineData.radius)
                }
            }
        }
    }
}
