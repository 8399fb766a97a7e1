package location

import android.location.Location

/**
 * Whether a location fix can be trusted: not from a mock provider and with a usable accuracy.
 */
object LocationPlausibility {

    private const val MAX_ACCURACY_METERS = 100f

    fun isPlausible(location: Location): Boolean =
        !location.isFromMockProvider && (!location.hasAccuracy() || location.accuracy <= MAX_ACCURACY_METERS)
}
