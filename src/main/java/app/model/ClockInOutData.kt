package app.model

import com.google.android.gms.maps.model.LatLng

/**
 * Every field defaults to null; imageLatLng is kept apart from latitude and longitude.
 */
data class ClockInOutData(
    val image: String? = null,
    val latitude: Double? = null,
    val longitude: Double? = null,
    val imageLatLng: LatLng? = null,
    val notes: String? = null,
)
