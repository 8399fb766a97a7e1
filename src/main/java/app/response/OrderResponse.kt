package app.response

import java.math.BigDecimal
import r8.b_2

/**
 * Every property except orderId is optional: the nullable ones default to null, while isBulky,
 * isOrderReturn and isCod default to false, so a construction that omits a flag cannot be told
 * apart from one that passes false. The string beside each field matches its property name except
 * awbIppId, which is paired with "awbIDIPP"; keep that string unchanged if the property is
 * renamed. codAmount and doorPickupPaymentValue use BigDecimal so amounts stay exact decimals, but
 * the generated equals compares BigDecimal scale as well, so two responses holding 10.0 and 10.00
 * are not equal. Time fields stay raw strings and are not parsed or checked here.
 */
data class OrderResponse(
    @field:b_2("orderId")
    val orderId: String,
    @field:b_2("serviceType")
    val serviceType: String? = null,
    @field:b_2("orderStatus")
    val orderStatus: String? = null,
    @field:b_2("orderType")
    val orderType: String? = null,
    @field:b_2("salesOrderId")
    val salesOrderId: String? = null,
    @field:b_2("awbId")
    val awbId: String? = null,
    @field:b_2("awbIDIPP")
    val awbIppId: String? = null,
    @field:b_2("customerName")
    val customerName: String? = null,
    @field:b_2("customerPhoneNumber")
    val customerPhoneNumber: String? = null,
    @field:b_2("storeId")
    val storeId: Long? = null,
    @field:b_2("storeName")
    val storeName: String? = null,
    @field:b_2("storeCode")
    val storeCode: String? = null,
    @field:b_2("codAmount")
    val codAmount: BigDecimal? = null,
    @field:b_2("codPin")
    val codPin: String? = null,
    @field:b_2("codPaymentBiller")
    val codPaymentBiller: String? = null,
    @field:b_2("codImageUrl")
    val codImageUrl: String? = null,
    @field:b_2("codPow")
    val codPow: String? = null,
    @field:b_2("minDeliveryTime")
    val minDeliveryTime: String? = null,
    @field:b_2("maxDeliveryTime")
    val maxDeliveryTime: String? = null,
    @field:b_2("serverTime")
    val serverTime: String? = null,
    @field:b_2("slaTime")
    val slaTime: String? = null,
    @field:b_2("startSlotHour")
    val startSlotHour: String? = null,
    @field:b_2("endSlotHour")
    val endSlotHour: String? = null,
    @field:b_2("lastStatusUpdatedTime")
    val lastStatusUpdatedTime: String? = null,
    @field:b_2("expiredDeliveryTime")
    val expiredDeliveryTime: String? = null,
    @field:b_2("pickupPin")
    val pickupPin: String? = null,
    @field:b_2("pickupAddress")
    val pickupAddress: String? = null,
    @field:b_2("pickupLatitude")
    val pickupLatitude: Double? = null,
    @field:b_2("pickupLongitude")
    val pickupLongitude: Double? = null,
    @field:b_2("pickupName")
    val pickupName: String? = null,
    @field:b_2("pickupNotes")
    val pickupNotes: String? = null,
    @field:b_2("pickupPhoneNumber")
    val pickupPhoneNumber: String? = null,
    @field:b_2("deliveryAddress")
    val deliveryAddress: String? = null,
    @field:b_2("deliveryLatitude")
    val deliveryLatitude: Double? = null,
    @field:b_2("deliveryLongitude")
    val deliveryLongitude: Double? = null,
    @field:b_2("deliveryNotes")
    val deliveryNotes: String? = null,
    @field:b_2("deliveryImageUrl")
    val deliveryImageUrl: String? = null,
    @field:b_2("deliveryPow")
    val deliveryPow: String? = null,
    @field:b_2("cancelCode")
    val cancelCode: String? = null,
    @field:b_2("cancelDescription")
    val cancelDescription: String? = null,
    @field:b_2("cancelPinType")
    val cancelPinType: String? = null,
    @field:b_2("cancelPin")
    val cancelPin: String? = null,
    @field:b_2("cancelReason")
    val cancelReason: String? = null,
    @field:b_2("orderItems")
    val orderItems: List<OrderItemsResponse>? = null,
    @field:b_2("returnPin")
    val returnPin: String? = null,
    @field:b_2("isBulky")
    val isBulky: Boolean = false,
    @field:b_2("isOrderReturn")
    val isOrderReturn: Boolean = false,
    @field:b_2("isCod")
    val isCod: Boolean = false,
    @field:b_2("bulkyImageUrl")
    val bulkyImageUrl: String? = null,
    @field:b_2("bulkyPow")
    val bulkyPow: String? = null,
    @field:b_2("whatsappMessageUrl")
    val whatsappMessageUrl: String? = null,
    @field:b_2("channelOrder")
    val channelOrder: String? = null,
    @field:b_2("pickupWhatsappMessageUrl")
    val pickupWhatsappMessageUrl: String? = null,
    @field:b_2("customerWhatsappMessageUrl")
    val customerWhatsappMessageUrl: String? = null,
    @field:b_2("orderAssignmentType")
    val orderAssignmentType: String? = null,
    @field:b_2("doorPickupPaymentStatus")
    val doorPickupPaymentStatus: String? = null,
    @field:b_2("doorPickupPaymentValue")
    val doorPickupPaymentValue: BigDecimal? = null,
    @field:b_2("customerPickupWhatsappMessageUrl")
    val customerPickupWhatsappMessageUrl: String? = null,
)
