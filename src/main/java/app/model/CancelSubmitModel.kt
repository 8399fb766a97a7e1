/*
 * Cancellation submission: order and status, plus optional reason, image, coordinates.
 */
package app.model

data class CancelSubmitModel (
    val orderId: String,
    val orderStatus: String,
    val reasonId: Int?,
    val imageFile: String?,
    val latitude: Double?,
    val longitude: Double?,
)
