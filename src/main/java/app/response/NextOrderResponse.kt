package app.response

import r8.b_2

/**
 * Slot hours stay as raw strings. A null list is distinct from an empty one.
 */
data class NextOrderResponse(
    @b_2("slotStartHour")
    val slotStartHour: String?,
    @b_2("slotEndHour")
    val slotEndHour: String?,
    @b_2("orderMasterMobileViewBeanList")
    val orderMasterMobileViewBeanList: List<OrderResponse>?
)
