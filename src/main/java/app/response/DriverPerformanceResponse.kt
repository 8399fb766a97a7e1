package app.response

import r8.b_2

/**
 * Every field is nullable, so callers must null-check each one. Scores are Int while averages and
 * percentages are Double. Dates and lastMonth stay as raw strings and are not parsed here.
 */
data class DriverPerformanceResponse(
    @b_2("deliveryManNik")
    val deliveryManNik: String?,
    @b_2("scoreLogin")
    val scoreLogin: Int?,
    @b_2("totalDayOff")
    val totalDayOff: Int?,
    @b_2("scoreOrderCompleted")
    val scoreOrderCompleted: Int?,
    @b_2("avgOrderPerShift")
    val avgOrderPerShift: Double?,
    @b_2("scoreOrderCompletedGrowth")
    val scoreOrderCompletedGrowth: Int?,
    @b_2("totalOrderCompletedGrowthPct")
    val totalOrderCompletedGrowthPct: Double?,
    @b_2("scoreOrderCompletedWithinSla")
    val scoreOrderCompletedWithinSla: Int?,
    @b_2("totalOrderCompletedWithinSlaPct")
    val totalOrderCompletedWithinSlaPct: Double?,
    @b_2("scoreTotal")
    val scoreTotal: Int?,
    @b_2("scoreTotalLastMonth")
    val scoreTotalLastMonth: Int?,
    @b_2("lastMonth")
    val lastMonth: String?,
    @b_2("avgOrderPerShiftLastMonth")
    val avgOrderPerShiftLastMonth: Double?,
    @b_2("startDate")
    val startDate: String?,
    @b_2("endDate")
    val endDate: String?,
    @b_2("totalDayLogin")
    val totalDayLogin: Int?,
    @b_2("totalOrderCompleted")
    val totalOrderCompleted: Int?,
    @b_2("totalOrderCompletedWithinSla")
    val totalOrderCompletedWithinSla: Int?,
    @b_2("totalShift")
    val totalShift: Int?
)
