/*
 * Describes one order line by id, item code, item name and quantity. Every field is nullable, so a
 * missing quantity reads as null rather than zero.
 */
package app.response

import com.google.gson.annotations.SerializedName

data class OrderItemsResponse(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("itemCode")
    val itemCode: String?,
    @SerializedName("itemName")
    val itemName: String?,
    @SerializedName("quantity")
    val quantity: Int?
)
