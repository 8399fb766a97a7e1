package app.util

import location.LocationUpdate

/**
 * Implementers must provide both callbacks; neither has a default body.
 */
interface LocationObserver {
    /**
     * Called when the location has changed.
     */
    abstract fun onLocation(latitude: Double, longitude: Double, mocked: Boolean)

    /**
     * Called with a location update.
     */
    fun onUpdate(update: LocationUpdate)
}
