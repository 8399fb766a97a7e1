package app.response

import r8.b_2

/**
 * The id here is numeric, unlike the String ids used for notifications and photos.
 */
data class OrderItemsResponse(
    @b_2("id")
    val id: Int?,
    @b_2("itemCode")
    val itemCode: String?,
    @b_2("itemName")
    val itemName: String?,
    @b_2("quantity")
    val quantity: Int?
)
