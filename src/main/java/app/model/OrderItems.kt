/*
 * Describes one order line by item id, code, name and quantity, all nullable.
 */
package app.model

data class OrderItems(
    val id: Int?,
    val itemCode: String?,
    val itemName: String?,
    val quantity: Int?
)
