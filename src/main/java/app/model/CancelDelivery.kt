package app.model

/**
 * Cancellation details of a delivery order.
 */
data class CancelDelivery(
    val id: Int? = null,
    val orderId: String? = null,
    val channelOrder: String? = null,
    val serviceType: String? = null,
    val awbId: String? = null,
    val orderStatus: String? = null,
    val customerCancelWhatsappMessageUrl: String? = null,
)
