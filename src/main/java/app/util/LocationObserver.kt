package app.util

import com.google.android.gms.common.api.ResolvableApiException

/**
 * Implementers must provide both callbacks; neither has a default body.
 */
interface LocationObserver {
    /**
     * Called when the location has changed.
     */
    abstract fun onLocation(latitude: Double, longitude: Double, mocked: Boolean)

    /**
     * Called when the location settings need the user's consent to be resolved.
     */
    fun onUpdate(exception: ResolvableApiException)
}
