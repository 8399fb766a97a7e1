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
{
    /**
     * The photo path of the draft.
     */
    val imagePath: String?
        get() = image

    /**
     * The wrong-location reason of the draft.
     */
    val reason: String?
        get() = notes
}
