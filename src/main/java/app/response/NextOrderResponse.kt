/*
 * Pairs a slot's start and end hours, kept as strings, with its OrderResponse list read from key
 * orderMasterMobileViewBeanList. That list may be null.
 */
package app.response

import com.google.gson.annotations.SerializedName

data class NextOrderResponse(
    @SerializedName("slotStartHour")
    val slotStartHour: String?,
    @SerializedName("slotEndHour")
    val slotEndHour: String?,
    @SerializedName("orderMasterMobileViewBeanList")
    val orderMasterMobileViewBeanList: List<OrderResponse>?
)
