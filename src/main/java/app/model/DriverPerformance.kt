/*
 * Holds one delivery driver's performance figures for a date range: scores for each metric, the
 * totals and percentages behind them, and matching values for the previous month.
 */
package app.model

/**
 * Every one of the nineteen fields is nullable and has no default, so each must be passed
 * explicitly, even as null. Dates and the month are kept as plain strings and are never parsed.
 */
data class DriverPerformance (
    val deliveryManNik:String?,
    val startDate:String?,
    val endDate:String?,
    val scoreLogin:Int?,
    val totalDayOff:Int?,

    val scoreOrderCompleted:Int?,
    val avgOrderPerShift:Double?,
    val scoreOrderCompletedGrowth:Int?,
    val totalOrderCompletedGrowthPct:Double?,
    val scoreOrderCompletedWithinSla:Int?,
    val totalOrderCompletedWithinSlaPct:Double?,

    val scoreTotal:Int?,
    val scoreTotalLastMonth:Int?,
    val lastMonth:String?,
    val avgOrderPerShiftLastMonth:Double?,
    val totalDayLogin:Int?,
    val totalOrderCompleted:Int?,
    val totalOrderCompletedWithinSla:Int?,
    val totalShift:Int?
)
