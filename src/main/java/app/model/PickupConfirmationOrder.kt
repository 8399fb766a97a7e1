/*
 * Holds an order's pickup confirmation: nullable image files and coordinates, plus two flags that
 * default to false.
 */
package app.model

data class PickupConfirmationOrder(
    val orderId: String,
    val imageFile: String?,
    val doorImageFile: String?,
    val pickupLatitude: Double?,
    val pickupLongitude: Double?,
    val paymentLatitude: Double?,
    val paymentLongitude: Double?,
    val isConfirmed: Boolean = false,
    val isUsingQrCode: Boolean = false
)
