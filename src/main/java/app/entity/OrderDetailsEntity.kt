package app.entity

/**
 * Stored in-delivery confirmation draft of one order (pId).
 */
data class OrderDetailsEntity(
    val pId: String,
    val receiverName: String?,
    val imageFile: String?,
    val doorImageFile: String?,
    val deliveryLatitude: Double?,
    val deliveryLongitude: Double?,
    val paymentLatitude: Double?,
    val paymentLongitude: Double?,
    val isPaid: Boolean = false,
    val isReturn: Boolean = false,
    val driverDeliveryNotes: String?
)
