/*
 * Clock-in and clock-out store codes, names and coordinates, plus date and radius; every field may
 * be null.
 */
package app.model

data class ClockInOutStore (
    val clockInStoreCode: String?,
    val clockInStoreName: String?,
    val clockOutStoreCode: String?,
    val clockOutStoreName: String?,
    val clockInStoreLatitude: Double?,
    val clockInStoreLongitude: Double?,
    val clockOutStoreLatitude: Double?,
    val clockOutStoreLongitude: Double?,
    val date: String?,
    val radius: Int?
)
