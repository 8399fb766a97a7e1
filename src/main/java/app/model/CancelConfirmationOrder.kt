/*
 * Records a cancel confirmation for one order; isConfirmed defaults to false.
 */
package app.model

data class CancelConfirmationOrder(
    val orderId: String,
    val imageFile: String?,
    val isConfirmed: Boolean? = false
)
