package app.ui.callbacks

/**
 * The store the courier clocks in or out at: the clock-in store for a clock in, the clock-out
 * store for a clock out, with the radius allowed around it in meters.
 */
data class ClockStore(
    val name: String?,
    val latitude: Double?,
    val longitude: Double?,
    val radius: Int?,
)
