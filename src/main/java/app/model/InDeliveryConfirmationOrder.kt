/*
 * Carries a driver's delivery confirmation for one order: receiver, photo files, delivery and
 * payment coordinates, and notes.
 */
package app.model

/**
 * orderId is the only non-nullable field, and isPaid and isReturn default to false.
 */
data class InDeliveryConfirmationOrder(
    val orderId: String,
    val receiverName: String?,
    val imageFile: String?,
    val doorImageFile: String?,
    val deliveryLatitude: Double?,
    val deliveryLongitude: Double?,
    val paymentLatitude: Double?,
    val paymentLongitude: Double?,
    val isPaid: Boolean = false,
    val isReturn: Boolean = false,
    val driverDeliveryNotes: String?,
)
