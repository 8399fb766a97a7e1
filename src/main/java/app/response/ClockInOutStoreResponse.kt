/*
 * Gson decodes the codes, names and coordinates of the clock-in and clock-out stores, plus a date
 * and a radius, into nullable fields.
 */
package app.response

import com.google.gson.annotations.SerializedName

/**
 * Coordinates decode as Double and the radius as Int, while the date stays a raw string for
 * callers to parse.
 */
data class ClockInOutStoreResponse(
    @SerializedName("clockInStoreCode")
    val clockInStoreCode:String?,
    @SerializedName("clockInStoreName")
    val clockInStoreName:String?,
    @SerializedName("clockOutStoreCode")
    val clockOutStoreCode:String?,
    @SerializedName("clockOutStoreName")
    val clockOutStoreName:String?,
    @SerializedName("clockInStoreLatitude")
    val clockInStoreLatitude:Double?,
    @SerializedName("clockInStoreLongitude")
    val clockInStoreLongitude:Double?,
    @SerializedName("clockOutStoreLatitude")
    val clockOutStoreLatitude:Double?,
    @SerializedName("clockOutStoreLongitude")
    val clockOutStoreLongitude:Double?,
    @SerializedName("date")
    val date:String?,
    @SerializedName("radius")
    val radius:Int?
)
