package app.entity

/**
 * Stored in-return confirmation draft of one order (pId).
 */
data class OrderBasicEntity(
    val pId: String,
    val imageReturnFile: String?,
    val imageCashFile: String?,
    val isConfirmReturn: Boolean = false,
    val isConfirmCash: Boolean = false
)
