package app.entity

/**
 * Stored pickup confirmation draft of one order (pId).
 */
data class OrderExtrasEntity(
    val pId: String,
    val imageFile: String?,
    val doorImageFile: String?,
    val pickupLatitude: Double?,
    val pickupLongitude: Double?,
    val paymentLatitude: Double?,
    val paymentLongitude: Double?,
    val isConfirmed: Boolean = false,
    val isUsingQrCode: Boolean = false
)
