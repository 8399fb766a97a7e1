/*
 * Records one order's return confirmation, with optional return and cash photos and confirm flags
 * defaulting false.
 */
package app.model

data class InReturnConfirmationOrder(
    val orderId: String,
    val imageReturnFile: String?,
    val imageCashFile: String?,
    val isConfirmReturn: Boolean = false,
    val isConfirmCash: Boolean = false
)
