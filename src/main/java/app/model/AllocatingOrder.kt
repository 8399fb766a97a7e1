/*
 * One page of orders with paging counts, a last-page flag and a free-form extra data map.
 */
package app.model

data class AllocatingOrder(
    val orderList: List<Order>?,
    val additionalData: Map<String, Any>?,
    val last: Boolean?,
    val totalElements: Int?,
    val totalPages: Int?
)
