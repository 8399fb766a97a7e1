package app.model

/**
 * Both lists are nullable, and a null list differs from an empty one.
 */
data class BookOrder(
    val takenOrder: List<Order>?,
    val validOrder: List<Order>?
)
