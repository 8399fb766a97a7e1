package app.entity

/**
 * Stored cancel confirmation draft of one order (pId).
 */
data class OrderFlagsEntity(
    val pId: String,
    val imageFile: String?,
    val isConfirmed: Boolean? = false
)
