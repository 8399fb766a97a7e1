/*
 * Holds one driver's performance figures decoded by Gson from JSON. Each property is bound to its
 * key through @SerializedName, so renaming a property leaves the wire format unchanged.
 */
package app.response

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a key the JSON omits or sends as null decodes to null instead of
 * failing, and callers must handle null for each score, count and percentage. The start date, end
 * date and lastMonth values stay unparsed strings.
 */
data class DriverPerformanceResponse(
    @SerializedName("deliveryManNik")
    val deliveryManNik: String?,
    @SerializedName("scoreLogin")
    val scoreLogin: Int?,
    @SerializedName("totalDayOff")
    val totalDayOff: Int?,
    @SerializedName("scoreOrderCompleted")
    val scoreOrderCompleted: Int?,
    @SerializedName("avgOrderPerShift")
    val avgOrderPerShift: Double?,
    @SerializedName("scoreOrderCompletedGrowth")
    val scoreOrderCompletedGrowth: Int?,
    @SerializedName("totalOrderCompletedGrowthPct")
    val totalOrderCompletedGrowthPct: Double?,
    @SerializedName("scoreOrderCompletedWithinSla")
    val scoreOrderCompletedWithinSla: Int?,
    @SerializedName("totalOrderCompletedWithinSlaPct")
    val totalOrderCompletedWithinSlaPct: Double?,
    @SerializedName("scoreTotal")
    val scoreTotal: Int?,
    @SerializedName("scoreTotalLastMonth")
    val scoreTotalLastMonth: Int?,
    @SerializedName("lastMonth")
    val lastMonth: String?,
    @SerializedName("avgOrderPerShiftLastMonth")
    val avgOrderPerShiftLastMonth: Double?,
    @SerializedName("startDate")
    val startDate: String?,
    @SerializedName("endDate")
    val endDate: String?,
    @SerializedName("totalDayLogin")
    val totalDayLogin: Int?,
    @SerializedName("totalOrderCompleted")
    val totalOrderCompleted: Int?,
    @SerializedName("totalOrderCompletedWithinSla")
    val totalOrderCompletedWithinSla: Int?,
    @SerializedName("totalShift")
    val totalShift: Int?
)
