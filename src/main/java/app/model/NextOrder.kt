/*
 * Groups orders under a delivery slot given by start and end hour strings.
 */
package app.model

data class NextOrder(
    val slotStartHour: String?,
    val slotEndHour: String?,
    val orderMasterMobileViewBeanList: List<Order>?
)
